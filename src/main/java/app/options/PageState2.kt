package app.options

import app.lookup.entry.LookupEntry

data class PageState2(
    val pageIndex: Int,
    val pageSize: Int,
    val cursor: LookupEntry,
    val footer: LookupEntry,
    val title: String,
    val items: MutableList<SearchOptions>,
    val tags: MutableList<ScanOptions>,
) {
    // The blank cell's place counted from the row of pageIndex.
    val selectedIndex: Int get() = items.indexOfFirst { it.enabled } - pageIndex * 4
}
