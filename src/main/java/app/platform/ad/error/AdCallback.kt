package app.platform.ad.error

/** An ad SDK error, as the ad-item listener names it. */
typealias AdCallback = app.sdk.api.callback.AdCallback
