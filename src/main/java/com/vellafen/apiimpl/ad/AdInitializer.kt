/*
 * Runs as an asynchronous startup step that registers the shared lifecycle tracker for every
 * activity and gives the banner loader singleton an AdServiceImpl.
 */
package com.vellafen.apiimpl.ad

import app.storage4.AppContext
import ads.banner.BannerAdLoader
import ad.impl.sdk.AdServiceImpl
import ad.impl.sdk.AppLifecycleTracker
import app.init4.AsyncInitializer

class AdInitializer : AsyncInitializer() {
    override fun init() {
        val application = AppContext.getApplication()
        application.registerActivityLifecycleCallbacks(AppLifecycleTracker.instance)
        BannerAdLoader.getInstance().adService = AdServiceImpl()
    }
}
