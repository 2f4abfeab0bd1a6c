package app.di.providers

import ads.config.codes2.AdSdkConfig

/** Options of the news tab page: its default ad config and the navigator it reports a failed load to. */
object FeedTabOptions {
    /** The tab page's ad config when none is set ([Contracts.DEFAULT_CONFIG]). */
    val Default: AdSdkConfig
        get() = Contracts.DEFAULT_CONFIG

    /** Told when the tab list fails to load. */
    interface Navigator {
        fun onReset()
    }
}
