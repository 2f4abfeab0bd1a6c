/*
 * Holds one SDK ad view for one request, from show until close. Show opens the ad into the host's
 * parent and registers the session under the item key. A later host can take the same view, and
 * close ends the ad and unregisters it.
 */
package com.vellafen.apiimpl.ad

import ad.mediation.AdItem
import ad.mediation.AdRequest
import ads.banner.host.HostContainer
import ads.banner.host.HostListener
import ads.banner.render.ViewRenderer
import android.view.View
import android.view.ViewGroup
import app.ad.cache.AdShowHelper
import app.ad.display.AdStatusRecord
import app.download.model2.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.ad.common.ADManager

/** One ad position shown in a host container: the SDK's ad view there until close(). */
class AdSession(
    val request: AdRequest,
    val item: AdItem,
    val callback: ValueConsumer<AdStatusRecord<AdRequest>>,
) : HostListener {
    private var host: HostContainer? = null
    private var adView: View? = null

    fun show(container: HostContainer, renderer: ViewRenderer?, parent: ViewRenderer?) {
        // Without a parent group no ad is opened or registered, and only SHOW_FAILED is reported.
        val group = container.getParent() ?: run {
            callback.accept(AdStatusRecord(request, AdStatus.SHOW_FAILED, item.key))
            return
        }
        host = container
        adView = ADManager.getInstance().openAD(item.key, group)
        AdShowHelper.getInstance().sessions[item.key] = this
        callback.accept(AdStatusRecord(request, AdStatus.SHOW_SUCCESS, item.key))
    }

    override fun shouldRender(newHost: HostContainer, renderer: ViewRenderer): Boolean {
        // Returns false before a show or after close.
        val view = adView ?: return false
        val group = newHost.getParent() ?: return false
        (view.parent as? ViewGroup)?.removeView(view)
        group.addView(view)
        host = newHost
        return true
    }

    override fun shouldReplace(oldHost: HostContainer, oldRenderer: ViewRenderer, newRenderer: ViewRenderer): Boolean = false

    override fun close() {
        // A second close returns here, so the SDK close and the CLOSE report happen at most once.
        val view = adView ?: return
        adView = null
        ADManager.getInstance().closeAD(item.key, view)
        AdShowHelper.getInstance().sessions.remove(item.key)
        callback.accept(AdStatusRecord(request, AdStatus.CLOSE, item.key))
    }
}
