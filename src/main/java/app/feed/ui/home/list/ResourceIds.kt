package app.feed.ui.home.list

/** The feed items' layouts (nf__item_new_feed_*). */
typealias ResourceIds = net.qandroidgu.uuctsbanana.R.layout
