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
)
