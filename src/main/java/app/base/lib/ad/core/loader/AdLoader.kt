package app.base.lib.ad.core.loader

/** The ad loader as the pop-up page names it: the app's ad entry [ads.banner.BannerAdLoader]. */
typealias AdLoader = ads.banner.BannerAdLoader
