/*
 * Shows a full-screen-width scene that loads a banner ad into its ad container one second after
 * the view is set up, using the string passed under ARG_KEY as the ad key. Each ad status reported
 * by BannerAdLoader is logged and passed on to the listener. A close, a failure, the close button
 * or a missing argument all end in dismissOrFinish. The caller should set flowPath and listener
 * before onActivityCreated: the first is read once for the broadcast event, and the second only
 * receives callbacks while it is set.
 */
package app.ad.flow

import text.decode.StringDecoder as InPlaceDecoder
import app.core.base.fragment.BaseSceneFragment
import ui.tab.util.DensityUtils as DialogSize
import app.base.common.ui.scene.fragment.FragmentHost
import app.storage4.Preferences as PreferenceStore
import text.decode.StringDecoder as ByteStringDecoder
import app.link.router.ServiceRouter
import app.feature.main.ui.res.databinding.UnlockAdVideoBinding
import app.battery.watch.Logs as ResourceKeys
import app.lifecycle3.ActivityLifecycleTracker
import app.cache.support.EventBroadcaster
import app.ad.display.AdStatusRecord
import ad.mediation.AdStatusListener
import ads.banner.hostimpl.ViewGroupHost
import ads.banner.BannerAdLoader
import app.ads.render.FullAdHolder
import app.net.sync.throttleClickWith
import kotlinx.coroutines.Dispatchers
import com.tz.gg.appproxy.config.bean.FlowPath
import com.tz.gg.pipe.kl.KL
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UnlockVideoFragment : BaseSceneFragment<UnlockAdVideoBinding>() {

    /**
     * Read from the preference store in onActivityCreated. It stays false when the entry is
     * missing or is not a Boolean, and it is handed to finishActivities.
     */
    private var isAdUnlocked = false

    /**
     * Its getParam map goes out with the broadcast in onActivityCreated. When it is null, an empty
     * map is sent.
     */
    var flowPath: FlowPath? = null
    private var adStatusListener: AdStatusListener? = null

    /** The route's listener of the ad's load, failure and close ([adStatusListener]). */
    var listener: AdStatusListener?
        get() = adStatusListener
        set(value) {
            adStatusListener = value
        }

    /**
     * attachToParent is false, so the base scene fragment decides where the root view is attached.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): UnlockAdVideoBinding =
        UnlockAdVideoBinding.inflate(inflater, container, false)

    /**
     * Closes the scene: it dismisses through the activity when that activity is a FragmentHost,
     * and otherwise finishes the activity. It then also finishes tracked activities unless a
     * resolved KL reports itself disabled.
     */
    fun dismissOrFinish() {
        val host = activity as? FragmentHost
        host?.dismiss()
        if (host == null) activity?.finish()

        val pipe = ServiceRouter.resolve<KL>(ByteStringDecoder.decode(byteArrayOf(), 8))
        // If no KL is registered, the null falls back to true, so finishActivities still runs.
        val isPipe = pipe?.isEnabled ?: true
        if (isPipe) {
            ActivityLifecycleTracker.getInstance().finishActivities(isAdUnlocked)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val arg = arguments?.getString(ARG_KEY)
        // Without an ad key there is nothing to load, so the scene closes and the rest of the
        // setup is skipped.
        if (arg == null) {
            dismissOrFinish()
            return
        }
        isAdUnlocked =
            PreferenceStore.getInstance().get(ByteStringDecoder.decode(byteArrayOf(), 67)) as? Boolean ?: false

        // XOR-chained bytes, unrolled from the last byte to the first
        val eventBytes = byteArrayOf()
        // Runs from the end so that each byte is XORed with its predecessor before that
        // predecessor changes. Going from the front would chain through bytes that were already
        // decoded.
        for (i in eventBytes.size - 1 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        if (eventBytes.isNotEmpty()) eventBytes[0] = (157 xor eventBytes[0].toInt()).toByte()
        EventBroadcaster.broadcast(
            ByteStringDecoder.decode(eventBytes, 157),
            flowPath?.getParam() ?: emptyMap()
        )

        binding.root.apply {
            // Only applies when the root already has layout params. Assigning them back is what
            // makes the view pick up the new width and height.
            layoutParams?.apply {
                width = DialogSize.screenWidth()
                height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams = this
                requestLayout()
            }
        }

        // The banner is tied to viewLifecycleOwner, so its callbacks follow the view's lifecycle
        // rather than the fragment's.
        viewScope.launch(Dispatchers.Main) {
            delay(1000)
            BannerAdLoader.getInstance()
                .createBanner(
                    arg,
                    ViewGroupHost(binding.adContainer),
                    viewLifecycleOwner,
                    FullAdHolder()
                ) { record ->
                    ResourceKeys.getSecondKeyRequest()
                        .log("$TAG ${String(byteArrayOf().also { InPlaceDecoder.decode(it, 197) }, Charsets.UTF_8)}$record")
                    // CLOSED and FAILED notify the listener first and then close the scene. CACHED
                    // and LOADING only notify, and any other status is just logged.
                    when (record.status) {
                        AdStatusRecord.Status.CACHED -> {
                            ResourceKeys.getSecondKeyRequest()
                                .log("$TAG ${String(byteArrayOf().also { InPlaceDecoder.decode(it, 111) }, Charsets.UTF_8)} ")
                            adStatusListener?.onLoaded()
                        }

                        AdStatusRecord.Status.LOADING -> {
                            ResourceKeys.getSecondKeyRequest()
                                .log("$TAG ${String(byteArrayOf().also { InPlaceDecoder.decode(it, 10) }, Charsets.UTF_8)} ")
                            adStatusListener?.onLoading()
                        }

                        AdStatusRecord.Status.CLOSED -> {
                            ResourceKeys.getSecondKeyRequest()
                                .log(StringBuilder().append(TAG).append(ByteStringDecoder.decode(byteArrayOf(), 110))
                                    .append(String(byteArrayOf().also { InPlaceDecoder.decode(it, 1) }, Charsets.UTF_8)).append(" ")
                            .toString())
                            adStatusListener?.onClosed()
                            dismissOrFinish()
                        }

                        AdStatusRecord.Status.FAILED -> {
                            ResourceKeys.getSecondKeyRequest()
                                .log("$TAG ${String(byteArrayOf().also { InPlaceDecoder.decode(it, 215) }, Charsets.UTF_8)} ")
                            adStatusListener?.onFailed()
                            dismissOrFinish()
                        }
                        else -> {}
                    }
                }
        }

        // The click is throttled, so quick repeated taps don't call dismissOrFinish several times.
        binding.closeButton.throttleClickWith {
            dismissOrFinish()
        }
    }

    companion object {
        val TAG: String
        val ARG_KEY: String

        /**
         * Builds TAG and ARG_KEY once, using the same backward XOR chain as the event name, with
         * seeds 17 and 65.
         */
        init {
            // XOR-chained bytes, unrolled from the last byte to the first
            val tagBytes = byteArrayOf()
            for (i in tagBytes.size - 1 downTo 1) {
                tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
            }
            if (tagBytes.isNotEmpty()) tagBytes[0] = (17 xor tagBytes[0].toInt()).toByte()
            TAG = ByteStringDecoder.decode(tagBytes, 17)

            val argKeyBytes = byteArrayOf()
            for (i in argKeyBytes.size - 1 downTo 1) {
                argKeyBytes[i] = (argKeyBytes[i].toInt() xor argKeyBytes[i - 1].toInt()).toByte()
            }
            if (argKeyBytes.isNotEmpty()) argKeyBytes[0] = (65 xor argKeyBytes[0].toInt()).toByte()
            ARG_KEY = ByteStringDecoder.decode(argKeyBytes, 65)
        }
    }

    /**
     * Adds nothing beyond the base class teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
