package app.feed.adapter

import app.di.providers.FeedItemBase

// The feed item's members under the names the feed adapters call.

/** The item's summary, label and description, as the items read them (the item declares them as getters). */
val FeedItemBase.summary: CharSequence
    get() = getSummary()

val FeedItemBase.label: CharSequence
    get() = getLabel()

val FeedItemBase.description: CharSequence
    get() = getDescription()

/** The item's type, by which [ItemTypeResolver] picks its adapter: no feed item in the tree carries one, so each
 * item is picked by its images ([FeedHolderFactory]). */
val FeedItemBase.type: String
    get() = ""

/** The ad-card item (`nf__item_new_feed_ad`). */
typealias CardFeedAdapter = AdFeedAdapter

/** The three-image item (`nf__item_new_feed_3`). */
typealias FeedItemMediumComposite = NewFeedAdapter
