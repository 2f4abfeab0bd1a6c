/*
 * Preloads the banner ad named for a flow step and broadcasts events that carry the scene
 * arguments as a query map; params must be assigned before either call.
 */
package app.ad.flow

import app.progress.scope.ScopeUtil as LazyFactory
import androidx.lifecycle.ViewModel
import app.cache.support.EventBroadcaster
import app.popup.scene.SceneArgs
import ads.banner.BannerAdLoader

class AdPresenter : ViewModel() {

    lateinit var params: SceneArgs
    val paramsLazy = LazyFactory.create {
        params.toQueryMap()
    }

    fun openStep(index: Int) {
        // Only indexes 1 to 4 pick an ad name; any other index, or a null or empty name, returns
        // without preloading.
        val adName = when (index) {
            1 -> params.adStep1
            2 -> params.adStep2
            3 -> params.adStep3
            4 -> params.adStep4
            else -> ""
        }
        if (adName.isNullOrEmpty()) {
            return
        }
        BannerAdLoader.instance.preload(adName)
    }

    fun storeAd(eventName: String)  {
        EventBroadcaster.broadcast(eventName, paramsLazy.value)
    }

}
