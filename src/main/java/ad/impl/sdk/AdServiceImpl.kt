/*
 * Exposes the advert service operations: enabling debug output, requesting, displaying and
 * removing adverts. Each operation first reads the current configuration item from the
 * ConfigBuilder singleton and looks up the advert source by id. If either lookup fails, the
 * operation logs the error and stops. Requests and displays also report an ERROR status to the
 * caller's callback. Valid requests go to the load manager as timed tasks, displays become
 * AdSession objects, and removals go to AdShowHelper.
 */
package ad.impl.sdk

import app.image.log.Logger as AdLogger
import app.ad.core.api.service.AdService
import ads.banner.ConfigBuilder
import ads.banner.DefaultAdSource
import ads.banner.ListenerDispatcher
import app.ad.display.AdStatusRecord
import ad.mediation.AdRequest
import ads.banner.host.HostContainer
import ads.banner.host.HostListener
import app.download.model2.ValueConsumer
import app.ad.cache.AdLoadTask
import app.ad.cache.AdShowHelper
import ad.loader.AdLoadManager
import app.base.lib.env.build.BuildConfig
import text.decode.StringDecoder as StringDecryptor
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdSession
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.ADNative

class AdServiceImpl : AdService {

    companion object {
        init {
            // Runs the decoder once on class load; the result is not used
            StringDecoder.decode(byteArrayOf(), 140)
        }
    }

    /**
     * Only debug builds pass the flag on, as 1 or 0, to both ADNative and Utils and return true.
     * Release builds change nothing and return false.
     */
    override fun setEnabled(enabled: Boolean): Boolean {
        return if (BuildConfig.DEBUG) {
            ADNative.setDebug(if (enabled) 1 else 0)
            Utils.setDB(if (enabled) 1 else 0)
            true
        } else {
            false
        }
    }

    /**
     * Returns true only when a task was queued. The outcome of the load itself arrives later
     * through the callback. Both lookup failures call the callback right away with ERROR and
     * return false. The missing-source message includes the advertId.
     */
    override fun requestAd(
        advertId: String,
        callback: ValueConsumer<AdStatusRecord<AdRequest>>
    ): Boolean {
        val request = AdRequest(advertId)
        val sourceList = ConfigBuilder.getInstance().currentItem ?: run {
            AdLogger.error(
                DefaultAdSource.instance,
                StringDecoder.decode(byteArrayOf(), 48),
                ByteStringDecoder.decode(byteArrayOf(), 251)
            )
            callback.accept(AdStatusRecord(request, AdStatus.ERROR, ByteStringDecoder.decode(byteArrayOf(), 221)))
            return false
        }
        val advertItem = sourceList.findSource(advertId, 0) ?: run {
            val message = ByteStringDecoder.decode(byteArrayOf(), 159)
            val builder = StringBuilder()
            StringDecryptor.appendWithValue(byteArrayOf(), 42, builder, advertId)
            AdLogger.error(
                DefaultAdSource.instance,
                message,
                StringDecryptor.appendAndBuild(byteArrayOf(), 126, builder)
            )
            val statusBuilder = StringBuilder()
            StringDecryptor.appendWithSuffix(byteArrayOf(), 5, statusBuilder, advertId)
            callback.accept(
                AdStatusRecord(
                    request,
                    AdStatus.ERROR,
                    StringDecryptor.appendAndBuild(byteArrayOf(), 248, statusBuilder)
                )
            )
            return false
        }
        // The task's timer is started with 60000 ms before the task is handed to the load manager,
        // so it is already running when the task is queued.
        AdLoadManager.getInstance().enqueue(AdLoadTask(request, advertItem, callback).apply { startTimer(60000L) })
        return true
    }

    /**
     * On success this returns the AdSession, which serves as the HostListener. Otherwise it
     * returns null. The error paths cast the callback to ListenerDispatcher, so a callback of any
     * other type throws ClassCastException on those paths.
     */
    override fun displayAd(
        request: AdRequest,
        containerView: HostContainer,
        callback: ValueConsumer<AdStatusRecord<AdRequest>>
    ): HostListener? {
        val currentItem = ConfigBuilder.getInstance().currentItem ?: run {
            AdLogger.error(
                DefaultAdSource.instance,
                ByteStringDecoder.decode(byteArrayOf(), 9),
                ByteStringDecoder.decode(byteArrayOf(), 131)
            )
            val record = AdStatusRecord(request, AdStatus.ERROR, ByteStringDecoder.decode(byteArrayOf(), 219))
            (callback as ListenerDispatcher).accept(record)
            return null
        }
        currentItem.findSource(request.advertId, 0)?.let { advertItem ->
            if (request.timestamp <= 0L) {
                val type = advertItem.type
                request.timestamp = ConfigBuilder.getInstance().durations[type] ?: 5000L
            }
            val session = AdSession(request, advertItem, callback)
            // The request's fallback and parent values are passed through to show together with
            // the container.
            session.show(containerView, request.fallback, request.parent)
            return session
        } ?: run {
            AdLogger.error(
                DefaultAdSource.instance,
                ByteStringDecoder.decode(byteArrayOf(), 177),
                StringDecryptor.appendAndFinish(
                    byteArrayOf(),
                    187,
                    StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 69)).append(request.advertId)
                )
            )
            val statusBuilder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 62))
                .append(request.advertId)
            val record = AdStatusRecord(
                request,
                AdStatus.ERROR,
                StringDecryptor.appendAndBuild(byteArrayOf(), 228, statusBuilder)
            )
            (callback as ListenerDispatcher).accept(record)
        }
        // Reached only after the missing-source branch has reported its error.
        return null
    }

    /**
     * No callback is involved here. Failed lookups are only logged and return false. Otherwise the
     * result is whatever AdShowHelper.remove returns.
     */
    override fun removeAd(advertId: String): Boolean {
        val sourceList = ConfigBuilder.getInstance().currentItem ?: run {
            AdLogger.error(
                DefaultAdSource.instance,
                StringDecoder.decode(byteArrayOf(), 119),
                StringDecoder.decode(byteArrayOf(), 254)
            )
            return false
        }
        val advertItem = sourceList.findSource(advertId, 0) ?: run {
            AdLogger.error(
                DefaultAdSource.instance,
                StringDecoder.decode(byteArrayOf(), 176),
                StringDecoder.decode(byteArrayOf(), 105)
            )
            return false
        }
        return AdShowHelper.getInstance().remove(advertItem)
    }
}
