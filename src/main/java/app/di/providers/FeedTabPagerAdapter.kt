package app.di.providers

/** The news tab page's pager adapter ([TabPagerAdapter]). */
typealias FeedTabPagerAdapter = TabPagerAdapter
