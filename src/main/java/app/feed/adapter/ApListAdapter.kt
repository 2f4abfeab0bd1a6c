package app.feed.adapter

/** The feed list's adapter: MultiType's, to which the feed items are registered. */
typealias ApListAdapter = com.drakeet.multitype.MultiTypeAdapter
