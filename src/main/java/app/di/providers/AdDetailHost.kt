package app.di.providers

/** A feed item whose tap opens its detail page ([FeedItemBase], as app.ad.launch.AdLauncher takes it). */
typealias AdDetailHost = FeedItemBase
