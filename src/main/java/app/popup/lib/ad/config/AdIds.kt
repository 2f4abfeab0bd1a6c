package app.popup.lib.ad.config

import ads.banner.ConfigBuilder

/** Turns a pop-up step's ad name into the ad position the ad config gives it; null when the config has none. */
object AdIds {
    fun resolve(name: String): String? = ConfigBuilder.getInstance().findItem(name)?.id
}
