package vendor.ad.link

import ads.banner.render.ViewRenderer
import app.ads.render.FullAdHolder

/** The full-screen ad page's renderer, as its request set-up (ads.banner.AdDeeplinkHandler) names it: [FullAdHolder]. */
class AdLinkResult : ViewRenderer by FullAdHolder()
