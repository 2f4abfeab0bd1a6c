package app.feed.adapter

import app.di.providers.FeedItemBase

// The feed item's members under the names the feed adapters call.

/** The item's summary, as the ad and video items ask for it. */
fun FeedItemBase.getSummary(): CharSequence = summary

/** The item's type, by which [ItemTypeResolver] picks its adapter: no feed item in the tree carries one, so each
 * item is picked by its images ([FeedHolderFactory]). */
val FeedItemBase.type: String
    get() = ""

/** The ad-card item (`nf__item_new_feed_ad`). */
typealias CardFeedAdapter = AdFeedAdapter

/** The three-image item (`nf__item_new_feed_3`). */
typealias FeedItemMediumComposite = NewFeedAdapter
