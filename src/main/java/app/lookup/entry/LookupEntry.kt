package app.lookup.entry

// One row of the phrase database's table.
data class LookupEntry(
    val id: Long,
    val first: String?,
    val second: String?,
    val third: String?,
    val fourth: String?,
    val fifth: String?,
    val sixth: String?,
)
