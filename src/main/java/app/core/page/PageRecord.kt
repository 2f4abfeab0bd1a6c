package app.core.page

/** The stored page record (a key and its JSON), under the name the page consumers import. */
typealias PageRecord = app.common.data.page.PageRecord
