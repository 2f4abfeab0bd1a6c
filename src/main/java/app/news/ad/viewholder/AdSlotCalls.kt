package app.news.ad.viewholder

import ad.mediation.AdRequest
import ads.banner.BannerAdLoader
import ads.banner.host.HostContainer
import ads.banner.host.HostListener
import ads.banner.render.ViewRenderer
import app.ad.display.AdStatusRecord
import app.download.model2.ValueConsumer
import app.home.model.Triplet

// The news list's ad slot (a Triplet, `JalveZaItem`) under the names NewsContainerAdapter reads.

/** The slot's first renderer (the feed gives each slot its two renderers). */
val Triplet.subtitle: ViewRenderer get() = checkNotNull(first)

/** The slot's second renderer. */
val Triplet.title: ViewRenderer get() = checkNotNull(second)

/** The slot's banner, once its first bind loaded it. */
var Triplet.host: HostListener?
    get() = listener
    set(value) {
        listener = value
    }

/** The request's second renderer. */
var AdRequest.data: ViewRenderer?
    get() = parent
    set(value) {
        parent = value
    }

/** Loads and shows the slot's banner in [container]; the banner's listener, or null when no ad service is set. */
fun BannerAdLoader.prefetchAd(
    request: AdRequest,
    container: HostContainer,
    callback: ValueConsumer<AdStatusRecord<AdRequest>>
): HostListener? = displayAd(request, container, callback)
