package app.router.fragment

import ads.config.codes2.TabConfig

// A video tab's ids as the video provider takes them: the position id, the SDK app id and the SDK code.
internal val TabConfig.TabItem.id: String get() = promoteld

internal val TabConfig.TabItem.appId: String get() = sdkAppid

internal val TabConfig.TabItem.appKey: String get() = sdkCode
