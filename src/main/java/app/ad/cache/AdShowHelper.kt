package app.ad.cache

import ad.mediation.AdItem
import app.ad.container.NativeAdAdapter
import com.vellafen.apiimpl.ad.AdSession
import com.vimedia.ad.common.ADManager

/** The loaded ads by position (highest eCPM first taken) and the ad sessions on show. */
class AdShowHelper {
    val cachedAds: MutableMap<String, MutableList<NativeAdAdapter>> = mutableMapOf()

    val sessions: MutableMap<String, AdSession> = mutableMapOf()

    fun findLoader(item: AdItem): NativeAdAdapter? =
        cachedAds[item.value]?.maxByOrNull { it.ecpm }
            ?: ADManager.getInstance().getReadyParam(item.key)?.let { NativeAdAdapter(item, it) }

    /** Closes the position's ad on show. */
    fun remove(item: AdItem): Boolean {
        val session = sessions[item.key] ?: return false
        session.close()
        return true
    }

    companion object {
        private val single by lazy { AdShowHelper() }

        @JvmStatic
        fun getInstance(): AdShowHelper = single
    }
}
