/*
 * Records a named, timestamped session whose enabled and pinned flags and items list can change
 * after construction; items starts as null.
 */
package app.network.config

data class SessionRecord(
    val name: String,
    val timestamp: Long,
    var enabled: Boolean,
    var pinned: Boolean,
    var items: List<MarkerData>? = null
)
