package page.view

/** A news card that the news provider (`com.tz.gg.thrid.ttnews.ToutiaoNews.buildNewsCard`) builds for a channel. */
interface FragmentHost
