package app.base.lib.ad.core

/** The ad config holder as the pop-up page names it: [ads.banner.ConfigBuilder]. */
typealias AdConfigManager = ads.banner.ConfigBuilder
