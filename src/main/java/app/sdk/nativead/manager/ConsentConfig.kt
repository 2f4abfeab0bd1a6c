package app.sdk.nativead.manager

/** The ad SDK's manager, which hands out a loaded native ad's data, as the feed ad presenter names it. */
typealias ConsentConfig = com.vimedia.ad.common.ADManager
