package app.ad.splash.flow

import ads.config.codes2.AdSdkConfig

// The message config's news settings, under the names the presenter reads them.
internal val AdSdkConfig.useJalveZa: Boolean get() = isUseJalveZa()
internal val AdSdkConfig.newsFirstAd: Int get() = getNewsFirstAd()
internal val AdSdkConfig.jalveZaInterval: Int get() = getJalveZaInterval()
internal val AdSdkConfig.newsFont: Int get() = getNewsFont()
