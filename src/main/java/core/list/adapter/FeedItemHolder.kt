package core.list.adapter

/** The list's adapter, as the list observer holds it: MultiType's. */
typealias FeedItemHolder = com.drakeet.multitype.MultiTypeAdapter
