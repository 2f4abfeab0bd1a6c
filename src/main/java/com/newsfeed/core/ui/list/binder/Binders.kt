package com.newsfeed.core.ui.list.binder

import app.feed.adapter.FeedHolderFactory

// The news list's item binders: the feed items of app.feed.adapter, by the item each shows.

/** A text item (the ad-card item, nf__item_new_feed_ad). */
typealias TextNewsBinder = app.feed.adapter.AdFeedAdapter

/** A small-image item (nf__item_new_feed_1). */
typealias SmallImageNewsBinder = app.feed.adapter.JsonResponseConsumer

/** A large-image item (nf__item_new_feed_image). */
typealias LargeImageNewsBinder = app.feed.adapter.App

/** A three-image item (nf__item_new_feed_3). */
typealias MultiImageNewsBinder = app.feed.adapter.NewFeedAdapter

/** A video item (nf__item_new_feed_video). */
typealias VideoNewsBinder = app.feed.adapter.FeedAdapter

/** Picks an item's binder by its type ([app.feed.adapter.ItemTypeResolver]). */
typealias NewsClassLinker = app.feed.adapter.ItemTypeResolver

/** Picks an item's binder by its images ([FeedHolderFactory], one for the app). */
fun NewsTypeResolver(): FeedHolderFactory = FeedHolderFactory
