package com.vellafen.api.biz.ad

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import ad.mediation.AdRequest as AdInfo
import ads.banner.AdDeeplinkHandler
import ads.banner.AdStateHandler
import ads.banner.BannerAdLoader
import ads.banner.host.HostListener
import ads.banner.hostimpl.ViewGroupHost
import app.ad.display.AdStatusRecord
import app.download.model2.ValueConsumer
import sdk.ad.core.databinding.AdActivityBinding
import java.io.Serializable
import java.lang.ref.SoftReference

/** The app's full-screen ad host: shows the ad of its [AdRequest] through [BannerAdLoader] and reports each state to the launcher. */
class AdActivity : FragmentActivity() {

    /** The ad's title and type, given to the ad request when both are set (ads.banner.AdDeeplinkHandler). */
    open class LaunchOptions : Serializable {
        @JvmField
        var title: String? = null

        @JvmField
        var adType: String? = null
    }

    /** What to show: the ad id; [isVideo] is set once a video ad shows (its close button is hidden). */
    class AdRequest(val adId: String) : LaunchOptions() {
        @JvmField
        var isVideo = false

        /** The scene and flow key of the pop-up that asks for the ad (its reports carry them). */
        var scene: String = ""
        var flowKey: String = ""

        /** Whether the page under the ad stays the active one; the in-app launchers (splash flow, feed dialog) clear it. */
        var active: Boolean = true
    }

    private lateinit var binding: AdActivityBinding
    private var listener: HostListener? = null

    fun getBinding(): AdActivityBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val request = intent.getSerializableExtra(EXTRA_REQUEST) as? AdRequest
        if (request == null) {
            finish()
            return
        }
        binding = AdActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeBtn.setOnClickListener { finish() }
        // ads.banner.AdDeeplinkHandler sets the request up (the full-screen renderer, the title and type);
        // ads.banner.AdStateHandler passes each state on; a shown video hides the close button; a click or reward ends the page.
        @Suppress("UNCHECKED_CAST")
        val setUp = AdDeeplinkHandler(request) as ValueConsumer<AdInfo>
        @Suppress("UNCHECKED_CAST")
        val onStatus = AdStateHandler(this, request) as ValueConsumer<AdStatusRecord<AdInfo>>
        listener = BannerAdLoader.getInstance().loadBannerWithCallbacks(request.adId, ViewGroupHost(binding.adContainer), this, setUp, onStatus)
    }

    override fun onDestroy() {
        listener?.close()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_REQUEST = "ad_request"

        /** A request for [adId], as the pop-up page names it. */
        @Suppress("FunctionName")
        fun Params(adId: String): AdRequest = AdRequest(adId)

        /** The launcher's status consumer for the ad on screen. */
        @JvmField
        var pendingCallback: SoftReference<ValueConsumer<AdStatusRecord<AdInfo>>>? = null

        fun startActivity(context: Context, request: AdRequest, callback: ValueConsumer<AdStatusRecord<AdInfo>>) {
            pendingCallback = SoftReference(callback)
            val intent = Intent(context, AdActivity::class.java).putExtra(EXTRA_REQUEST, request)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
