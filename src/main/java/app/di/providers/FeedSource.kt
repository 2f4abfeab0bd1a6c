package app.di.providers

/** The source of the stored feed lists ([PageLoader]). */
typealias FeedSource = PageLoader
