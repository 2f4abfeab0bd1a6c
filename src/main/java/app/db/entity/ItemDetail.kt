/*
 * Holds one item's details with nullable fields; displayName and label are vars, so holders can
 * overwrite them later.
 */
package app.db.entity

import text.decode.StringDecoder

data class ItemDetail(
    val itemId: Long? = 0L,
    val name: String?,
    val url: String?,
    val count: Int?,
    val total: Int?,
    val type: String?,
    var displayName: String?,
    var label: String? = StringDecoder.decode(byteArrayOf(), 117),
    val size: Int?,
    val description: String? = "",
)
