package app.award.listener.impl

import kotlin.ranges.IntRange as oOoOoO0o

interface PageIndexer {
    val pages: List<oOoOoO0o>
    fun indexAfter(value: Float): Int
    fun indexOf(value: Float): Int
}
