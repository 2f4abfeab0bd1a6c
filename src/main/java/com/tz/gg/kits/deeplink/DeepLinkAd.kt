package com.tz.gg.kits.deeplink

/** The ad forms a deep link can ask for; [position] is the link's path segment that names one. */
enum class DeepLinkAd(val position: String) {
    SPLASH("splash"),
    INTERSTITIAL("interstitial"),
    REWARD_VIDEO("reward_video"),
    FULL_VIDEO("full_video"),
    NATIVE("native")
}
