package app.feed.news.di.providers

/** The feed's article model ([app.di.providers.Feed]), under the package the Baidu channel list imports. */
typealias Feed = app.di.providers.Feed
