package app.ad.mediation.feed.provider.holder

/** The ad task that a feed ad's view reports its events to, as the feed ad presenter names it. */
typealias FeedItemHolder = ad.timeout.AdEventReporter
