package app.ad.core.api.service

/** The ad service behind BannerAdLoader, under the name its implementation uses. */
typealias AdService = ads.banner.BannerAdDelegate
