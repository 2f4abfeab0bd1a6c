package app.hot.pages.listeners

/** The list reached its end: [RetryClickListener] loads the next page. */
typealias LoadMoreListener = RetryClickListener
