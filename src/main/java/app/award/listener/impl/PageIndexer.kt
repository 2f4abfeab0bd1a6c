/*
 * Contract that maps float values to indexes in a list of integer page ranges.
 */
package app.award.listener.impl

import kotlin.ranges.IntRange

interface PageIndexer {
    val pages: List<IntRange>
    fun indexAfter(value: Float): Int
    fun indexOf(value: Float): Int
}
