package app.ads.cpu.callback

import android.app.Activity
import app.common.adapter.FlowAdapter
import app.ui.ads.loader.manager.AdLoaderManager
import app.view.card.PanelState

/** Joins a feed's adapter to its channel and ad loader; turns a loaded page into its news items. */
object PageAdapterHolder {
    @JvmField
    val instance = this

    @JvmField
    val downloaderLazy = this

    /** The news list's ad slot renderers: the news native card, and the image-and-text card. */
    fun primaryAdapter(): ads.banner.render.ViewRenderer? = app.ads.render.NewsNativeRender()

    fun secondaryAdapter(): ads.banner.render.ViewRenderer? = app.jalveza.holder.JalveZaImageTextHolder()

    fun bindChannel(activity: Activity, state: lib.feed.SharedFeedState, channel: String?) {
        state.channel = channel
    }

    fun bindPresenter(activity: Activity, state: lib.feed.SharedFeedState, presenter: app.view.card.PanelController?) {
        state.panel = presenter
    }

    @JvmStatic
    fun toPanelStates(items: List<*>): List<PanelState> = items.filterIsInstance<PanelState>()

    fun attachKey(activity: Activity, adapter: FlowAdapter, key: String?) {
        adapter.channel = key
    }

    fun attachAdLoader(activity: Activity, adapter: FlowAdapter, loader: AdLoaderManager.Loader?) {
        adapter.adLoader = loader
    }
}
