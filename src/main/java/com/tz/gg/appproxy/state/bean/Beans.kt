/*
 * Value holders for the proxy state's parts; numbers default to zero and the other fields to null.
 */
package com.tz.gg.appproxy.state.bean

data class TraceInfo(val name: String? = null, val lastValue: Long = 0L)

class TypeSettings(val first: Tab? = null, val second: Tab? = null, val third: Tab? = null, val fourth: Tab? = null) {
    class Tab(val type: Int)
}

class RecordGroup(val records: List<Any>? = null)

data class Snapshot(val time: Long = 0L, val value: String? = null)
