/*
 * Loads a banner into a dialog's host and ties its cleanup to the owner. The destroy observer is
 * added before createBanner runs, so onClose fires on destroy whatever the load returns.
 */
package app.album.dialog

import ad.mediation.AdRequest
import ads.banner.BannerAdLoader
import ads.banner.host.HostContainer
import ads.banner.host.HostListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ad.display.AdStatusRecord
import app.download.model2.ValueConsumer

// Loads a banner into the dialog's host; onClose runs when the owner goes away.
fun BannerAdLoader.loadBannerInto(
    adUnitId: String,
    host: HostContainer,
    owner: LifecycleOwner,
    callback: ValueConsumer<AdStatusRecord<AdRequest>>,
    onClose: () -> Unit,
): HostListener? {
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = onClose()
    })
    // Status records go to callback; the result is createBanner's listener, which can be null.
    return createBanner(adUnitId, host, adStatusCallback = callback)
}
