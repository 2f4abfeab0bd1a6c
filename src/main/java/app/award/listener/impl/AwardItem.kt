/*
 * Mutable data holder of four nullable award fields that also extends Timestamp.
 */
package app.award.listener.impl

import app.util.time.Timestamp

data class AwardItem(
    var name: String?,
    var content: String?,
    var iconUrl: String?,
    var target: Int?
) : Timestamp()
