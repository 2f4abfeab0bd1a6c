package app.di.providers

/** An article of the feed ([Feed]). */
typealias ArticleInfo = Feed
