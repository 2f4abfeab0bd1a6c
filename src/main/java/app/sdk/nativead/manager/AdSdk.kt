package app.sdk.nativead.manager

/** The bridge to the installed ad SDK, as the feed ad presenter names it. */
typealias AdSdk = app.sdk.ad.bridge.AdSdk
