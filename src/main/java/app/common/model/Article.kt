package app.common.model

/** A news article: the feed's item model ([app.di.providers.Feed]). */
typealias Article = app.di.providers.Feed
