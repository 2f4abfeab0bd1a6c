/*
 * Holds the proxy's settings as mutable fields that start at zero, false or null until set: six
 * delays, then per scene (service, show, popup, task, guard, notice, extra) its names, limits,
 * flags and, for all but the service, a list of named integer entries.
 */
package com.tz.gg.appproxy.state.bean

// The proxy's config: delays, and per scene its entries, name and limit.
class ProxyConfig {
    var firstDelay = 0L
    var secondDelay = 0L
    var thirdDelay = 0L
    var fourthDelay = 0L
    var fifthDelay = 0L
    var sixthDelay = 0L
    var serviceName: String? = null
    var serviceAction: String? = null
    var serviceVersion = 0
    var showLimit = 0
    var showEntries: List<Entry>? = null
    var popupName: String? = null
    var popupLimit = 0
    var popupEntries: List<Entry>? = null
    var taskId = 0
    var taskName: String? = null
    var taskLimit = 0
    var taskExtra: String? = null
    var taskEntries: List<Entry>? = null
    var guardMode = 0
    var guardLevel = 0
    var guardName: String? = null
    var guardEntries: List<Entry>? = null
    var noticeType = 0
    var noticeEntries: List<Entry>? = null
    var extraFlag = false
    var extraEntries: List<Entry>? = null

    /**
     * As a data class, two entries are equal when name and value match.
     */
    data class Entry(val name: String, val value: Int)
}
