package ad.loader

import app.ad.cache.AdShowHelper
import app.ad.reward.base.AdTask
import app.pool.ObjectQueue
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** Loads the queued tasks of one ad position: each gets the SDK's ready ad, or a load failure. */
class AdLoader(val key: String) {
    val adQueue = ObjectQueue<AdTask>()

    fun tryLoad(force: Boolean) {
        while (true) {
            val task = adQueue.queue.poll() ?: return
            val ad = AdShowHelper.getInstance().findLoader(task.getPlacement())
            if (ad != null) {
                task.attachAd(ad)
                task.onResult(AdStatus.LOAD_SUCCESS)
            } else {
                task.onResult(AdStatus.LOAD_FAILED)
            }
            task.onResult(AdStatus.LOAD_END)
        }
    }
}
