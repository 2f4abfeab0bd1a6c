package app.di.providers

/** The feed items' view ids (title, from, date, image1-3). */
typealias FeedViewIds = net.qandroidgu.uuctsbanana.R.id
