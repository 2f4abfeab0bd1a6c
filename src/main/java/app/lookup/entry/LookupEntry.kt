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
) {
    // The phrase itself: its characters fill a row or a column of the quiz grid.
    val group: String? get() = first
}
