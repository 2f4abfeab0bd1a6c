/*
 * Holds an item's id, position, title and subtitle, all nullable with defaults.
 */
package app.db.entity

data class ItemSummary(
    val itemId: Long? = 0,
    val position: Int? = 0,
    val title: String? = "",
    val subtitle: String? = "",
)
