package app.award.listener.impl

import oO00OO0o.O0O00O0.oOoOoO0o

interface PageIndexer {
    fun pages(): List<oOoOoO0o>
    fun indexAfter(value: Float): Int
    fun indexOf(value: Float): Int
}
