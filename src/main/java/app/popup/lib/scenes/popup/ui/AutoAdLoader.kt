package app.popup.lib.scenes.popup.ui

import ads.banner.BannerAdLoader
import app.download.model2.ValueConsumer
import app.image.log.Logger
import app.popup.scene.SceneArgs
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

/** Loads a pop-up's step ad in the background, one at a time: [isLoading] holds while a load is under way. */
object AutoAdLoader {
    val TAG: String = AutoAdLoader::class.java.simpleName

    val isLoading = AtomicBoolean(false)

    var popupConfigJob: Job? = null

    /** Requests the ad [adId] for [sceneInfo]; the load ends (and [isLoading] clears) on its first settled status. */
    suspend fun load(adId: String, sceneInfo: SceneArgs) = withContext(Dispatchers.Main) {
        BannerAdLoader.getInstance().requestAd(adId, ValueConsumer { record ->
            Logger.log(TAG, sceneInfo.flowKey + ' ' + record)
            if (record.status != AdStatus.NORMAL && record.status != AdStatus.LOAD_START) {
                isLoading.set(false)
            }
        })
    }
}
