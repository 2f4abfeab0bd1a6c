package com.tz.gg.kits.deeplink

/**
 * The ad forms a deep link can ask for; [position] is the link's path segment that names one. Their names are not in this
 * tree, so none is listed: a link that names an ad form takes DeepLinkActivity's "unknown ad type" path.
 */
enum class DeepLinkAd(val position: String)
