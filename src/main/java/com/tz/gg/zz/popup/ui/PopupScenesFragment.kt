/*
 * Hosts a popup scene that walks the user through a fixed sequence of screens and ads, then closes
 * its activity. initLayout reads the scene arguments into the activity-scoped PopupScenesViewModel
 * and shows a banner-style ad. onFirstVisible queues five steps on a StepChain: popup content,
 * guide, an ad for adStep2, a tip, and a final ad. Each step runs only when its scene data calls
 * for it, and it hands control to the next step through its continuation. The shared view model
 * carries sceneInfo, popupConfig, visibilityLiveData and finishRequested between the steps, the
 * callbacks and loadAdIfNeeded.
 */
package com.tz.gg.zz.popup.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.download.model2.ValueConsumer as Consumer
import androidx.lifecycle.ViewModelProvider

import app.base.core.ad.launcher.AdActivityLauncher
import app.base.core.util.FragmentUtil
import app.image.log.Logger as LogUtil
import app.base.lib.ad.core.AdConfigManager
import app.base.lib.ad.core.loader.AdLoader
import app.base.lib.ad.core.view.AdContainer
import app.base.lib.model.Resource
import text.decode.StringDecoder as BytesDecoder
import app.framework.base.core.util.helper.StepRunner as StepChain
import app.core.base.fragment.BaseSceneFragment as BaseBindingFragment
import app.image.log.Logger as Logs
import app.framework.base.core.util.helper.addStep
import app.popup.lib.ad.config.AdIds
import app.popup.scene.SceneArgs
import app.image.log.Logger as PopupLog
import app.shortcut.registry.FeatureRegistry
import app.popup.lib.scenes.popup.ui.AdRequestCallback
import app.popup.lib.scenes.popup.ui.AdShowCallback
import app.popup.lib.scenes.popup.ui.AdStatusCallback
import app.popup.lib.scenes.popup.ui.AutoAdHandler
import app.popup.lib.scenes.popup.ui.AutoAdLoader
import app.popup.lib.scenes.popup.ui.FinalAdCallback
import app.popup.lib.scenes.popup.ui.PopupScenesViewModel
import app.popup.lib.scenes.popup.ui.StepAdCallback
import app.popup.lib.scenes.popup.ui.guide.GuideFragment
import app.popup.lib.scenes.popup.ui.tip.TipFragment
import core.ui.app.feed.module.databinding.ScenesFragmentBinding as NfFragmentScenesBinding
import app.storage5.EventTracker
import text.decode.StringDecoder as ByteStringDecoder

import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import text.decode.StringDecoder

/**
 * Acts as the screen for the scene flow and as the AutoAdHandler, whose loadAdIfNeeded can start a
 * background ad load before closing the activity.
 */
class PopupScenesFragment  : BaseBindingFragment<NfFragmentScenesBinding>(),
    AutoAdHandler {
    /**
     * Creation time in epoch milliseconds, used by onDestroyView to measure how long the popup was
     * open.
     */
    private val createdAt = System.currentTimeMillis()
    /**
     * Scoped to the activity, not the fragment, so the ad callbacks and any child fragments built
     * from the same activity share this instance and its state.
     */
    val viewModel: PopupScenesViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            PopupScenesViewModel::class.java
        )
    }

    /**
     * Needs both the SceneArgs argument and a registered feature for its sceneId. If either is
     * missing, the activity is finished before any view is wired, so later code can assume
     * sceneInfo and popupConfig are set.
     */
    override fun initLayout() {
        val sceneInfo = arguments?.getParcelable<SceneArgs>(ARG_KEY)
        val model = viewModel
        var hasValue = false
        if (sceneInfo != null) {
            model.sceneInfo = sceneInfo
            val feature = FeatureRegistry.getInstance().getFeature(sceneInfo.sceneId)
            if (feature == null) {
                PopupLog.logger()
                    .log(PopupScenesViewModel.logTag + ' ' + chainDecode(ByteArray(0), 19, 88))

            } else {
                model.popupConfig = feature
                hasValue = true
            }
        }
        if (!hasValue) {
            activity?.finish()
            return
        }
        // Starts with the ad button hidden; the close button shows only when the scene has
        // closeEnabled set.
        updateButtons(false, false)
        binding.closeButton.setOnClickListener {activity?.finish()}
        binding.adButton.setOnClickListener {activity?.finish()}
        val adModel = viewModel
        val hostActivity = requireActivity()
        val layout = binding.frame
        val adName = chainDecode(ByteArray(0), 9, 115)
        // The status callback gets the host activity as well as the model, since it is built with
        // both.
        AdLoader.getInstance().showAd(adName, AdContainer.from(layout), hostActivity,
            AdShowCallback(adModel), AdStatusCallback(adModel, hostActivity)
        )
    }

    fun setFrameVisible(z: kotlin.Boolean) {
        if (z) {
            binding.frame.visibility = android.view.View.GONE
        } else {
            binding.frame.visibility = android.view.View.VISIBLE
        }
    }

    override fun inflateBinding(
        layoutInflater: android.view.LayoutInflater,
        viewGroup: android.view.ViewGroup?
    ): NfFragmentScenesBinding {
        return NfFragmentScenesBinding.inflate(layoutInflater, viewGroup, false)
    }


    /**
     * Runs only when the scene has autoPlay, a title, visibility not reported as false, and no ad
     * already started by step three. A null visibility value counts as visible.
     */
    override fun loadAdIfNeeded() {
        val autoPlay = viewModel.sceneInfo.autoPlay
        val hasTitle = viewModel.hasTitle()
        val isVisible = viewModel.visibilityLiveData.value?.data
        val isFinishRequested = viewModel.finishRequested.get()
        LogUtil.logWarning(
            TAG,
            StringDecoder.decode(ByteArray(0), 211) + autoPlay +
                    ByteStringDecoder.decode(ByteArray(0),46) + hasTitle +
                    StringDecoder.decode(ByteArray(0),25) + isVisible +
                    StringDecoder.decode(ByteArray(0),44) + isFinishRequested
        )
        if (autoPlay && hasTitle && isVisible != false && !isFinishRequested) {
            // Resolves the adStep2 ad id; a null adStep2 gives a null flowKey, which takes the
            // first log-only branch below.
            val flowKey = viewModel.sceneInfo.adStep2
                ?.let { AdIds.resolve(it) }
            val sceneInfo = viewModel.sceneInfo
            // Appends a suffix to the scene's flowKey, which later becomes params.flowKey when an
            // ad activity is launched.
            sceneInfo.flowKey = sceneInfo.flowKey + ByteStringDecoder.decode(ByteArray(0),129)

            if (flowKey.isNullOrEmpty()) {
                Logs.log(
                    AutoAdLoader.TAG,
                    ByteStringDecoder.decode(ByteArray(0),123)
                )
            } else if (AdConfigManager.getInstance().getConfig() == null) {
                Logs.log(
                    AutoAdLoader.TAG,
                    StringDecoder.decode(ByteArray(0),38)
                )
            } else {
                Logs.log(
                    AutoAdLoader.TAG,
                    ByteStringDecoder.decode(ByteArray(0),2)
                )
                // A process-wide flag shared through AutoAdLoader. If a load is already running,
                // compareAndSet fails and this call only logs, so only one load runs at a time.
                if (!AutoAdLoader.isLoading.compareAndSet(false, true)) {
                    Logs.log(
                        AutoAdLoader.TAG,
                        ByteStringDecoder.decode(ByteArray(0),217)
                    )
                } else {
                    // Runs in GlobalScope so the load outlives this fragment and the activity that
                    // is finished just below. The job is kept in AutoAdLoader.popupConfigJob.
                    AutoAdLoader.popupConfigJob = GlobalScope.launch { AutoAdLoader.load(flowKey, sceneInfo) }
                }
            }
            // Finishes the activity whether or not a load was started, whenever the entry
            // conditions above held.
            if (!requireActivity().isFinishing) {
                requireActivity().finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val eventBytes = ByteArray(0)
        // Tracks a close event with the view model's parameters each time the view is destroyed.
        EventTracker.track(chainDecode(eventBytes, eventBytes.size - 1, 169), viewModel.getParams())
        val registry = FeatureRegistry.getInstance()
        val closeDuration = System.currentTimeMillis() - createdAt
        // 300000 ms is five minutes. For example, a popup open for 301000 ms counts as long, while
        // one open for 299000 ms does not.
        val isLongExposure = closeDuration > 300000L
        PopupLog.timeLogger()
            .log(ByteStringDecoder.decode(ByteArray(0),98) + closeDuration + StringDecoder.decode(ByteArray(0),168) + isLongExposure)
        // After a long exposure, any earlier registry job is cancelled first so that only one
        // refresh job is kept in registry.type. The new refresh runs on the main dispatcher in
        // GlobalScope, so it is not tied to this fragment.
        if (isLongExposure) {
            val type = registry.type
            if (type != null) {
                type.cancel()
            }
            registry.type = GlobalScope.launch(Dispatchers.Main) { registry.refresh() }
        }
    }

    /**
     * Builds the step chain once, on first visibility, and starts it in the fragment's scope.
     * Cancelling or completing the chain finishes the activity.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        EventTracker.track(chainDecode(ByteArray(0), 11, 93), viewModel.getParams())

        val coroutineScope = scope
        val requester = StepChain(null)
        requester.onCancel = Runnable {
            activity?.finish()
        }
        requester.onComplete = Runnable {
            activity?.finish()
        }

        // Each step resumes its continuation to hand over to the next step.
        addStep(requester) { continuation ->
            val hasPopupId = viewModel.hasPopupId()
            LogUtil.logWarning(
                TAG,
                StringDecoder.decode(ByteArray(0),98) + hasPopupId
            )

            // Step one asks for the adStep2 ad ahead of time, then shows the feature's own
            // fragment when the scene has a popup id.
            val model = viewModel
            val sceneInfo = model.sceneInfo

            val flowKey = sceneInfo.adStep2?.let { AdIds.resolve(it) }
            PopupLog.logger().log(
                PopupScenesViewModel.logTag + ' ' +
                        chainDecode(ByteArray(0), 23, 109) + flowKey
            )

            if (!flowKey.isNullOrEmpty()) {
                val adCallback = AdRequestCallback(
                    model,
                    flowKey
                )
                AdLoader.getInstance()
                    .requestAd(flowKey, adCallback)
            } else {
                // With no ad id, visibility is set to a Resource with status 1, which
                // loadAdIfNeeded then reads through visibilityLiveData.
                model.visibilityLiveData.value = Resource(1, chainDecode(ByteArray(0), 14, 186))
            }

            // Without a popup id the chain moves straight on. Otherwise it waits until the popup
            // fragment calls the lambda passed to createFragment.
            if (!hasPopupId) {
                continuation.resume(true)
            } else {
                EventTracker.track(chainDecode(ByteArray(0), 10, 135), viewModel.getParams())
                binding.adContainer.visibility = android.view.View.VISIBLE
                val fragment = viewModel.popupConfig.createFragment { continuation.resume(true) }
                FragmentUtil.show(
                    childFragmentManager,
                    fragment,
                    binding.fragmentContainer.id,
                    ByteStringDecoder.decode(ByteArray(0),19)
                )
            }
        }

        // Step two shows the guide screen with the ad button in place of the close button, again
        // only when there is a popup id. The chain resumes from the guide's callback.
        addStep(requester) { continuation ->
            val hasPopupId = viewModel.hasPopupId()
            LogUtil.logWarning(
                TAG,
                StringDecoder.decode(ByteArray(0),21) + hasPopupId
            )

            if (!hasPopupId) {
                continuation.resume(true)
            } else {
                updateButtons(true, false)
                setFrameVisible(true)
                binding.adContainer.visibility = android.view.View.VISIBLE
                val fragment = GuideFragment()
                fragment.callback = { continuation.resume(true) }
                FragmentUtil.show(
                    childFragmentManager,
                    fragment,
                    binding.fragmentContainer.id,
                    ByteStringDecoder.decode(ByteArray(0),166)
                )
            }
        }

        // Step three shows a full-screen ad for adStep2 when the scene has a title. Every outcome
        // goes through onStatus, so the chain always moves on, whether the ad finishes, fails, or
        // is never launched.
        addStep(requester) { continuation ->
            val hasTitle = viewModel.hasTitle()
            LogUtil.logWarning(
                TAG,
                StringDecoder.decode(ByteArray(0),41) + hasTitle
            )
            if (!hasTitle) {
                continuation.resume(true)
            } else {
                val eventBytes = ByteArray(0)
                BytesDecoder.decodeInPlace(eventBytes, 179)
                EventTracker.track(String(eventBytes, Charsets.UTF_8), viewModel.getParams())
                val model = viewModel
                val hostActivity = requireActivity()
                val onStatus = Consumer<AdStatus> { continuation.resume(true) }
                val adId = model.sceneInfo.adStep2?.let { AdIds.resolve(it) }
                val prefix = PopupScenesViewModel.logTag
                val logBytes = ByteArray(0)
                BytesDecoder.decodeInPlace(logBytes, 105)
                PopupLog.logger().log(prefix + " " + String(logBytes, Charsets.UTF_8) + adId)
                // A missing ad id or a failed canShowAd check reports ERROR right away, which
                // resumes the continuation without showing anything.
                if (adId.isNullOrEmpty()) {
                    val reasonBytes = ByteArray(0)
                    BytesDecoder.decodeInPlace(reasonBytes, 60)
                    PopupLog.logger().log(prefix + ' ' + String(reasonBytes, Charsets.UTF_8))
                    onStatus.accept(AdStatus.ERROR)
                } else if (!model.canShowAd(hostActivity, adId)) {
                    val reasonBytes = ByteArray(0)
                    BytesDecoder.decodeInPlace(reasonBytes, 37)
                    PopupLog.logger().log(prefix + ' ' + String(reasonBytes, Charsets.UTF_8) + adId + ' ')
                    onStatus.accept(AdStatus.ERROR)
                } else {
                    // Marks that an ad is being shown, so a later loadAdIfNeeded call skips its
                    // auto load. compareAndSet leaves an already-set flag untouched.
                    model.finishRequested.compareAndSet(false, true)
                    val params = AdActivity.Params(adId)
                    val sceneInfo = model.sceneInfo
                    params.scene = sceneInfo.scene
                    params.flowKey = sceneInfo.flowKey
                    // The scene and flowKey are copied into the launch params, so the ad activity
                    // receives the suffix that loadAdIfNeeded may have appended.
                    AdActivityLauncher.start(hostActivity, params, false, StepAdCallback(model, adId, onStatus))
                }
            }
        }

        // Step four preloads the final ad, so it can be ready by step five, then shows the tip
        // screen if tipContent is not null or empty.
        addStep(requester) { continuation ->
            val adId = viewModel.sceneInfo.finalAdId?.let { AdIds.resolve(it) }
            PopupLog.logger().log(
                PopupScenesViewModel.logTag + ' ' + chainDecode(ByteArray(0), 22, 32) + adId
            )
            if (!adId.isNullOrEmpty()) {
                AdLoader.getInstance().preload(adId)
            }
            val tipContent = viewModel.sceneInfo.tipContent
            val hasTip = !tipContent.isNullOrEmpty()
            LogUtil.logWarning(
                TAG,
                ByteStringDecoder.decode(ByteArray(0),2) + hasTip
            )
            if (!hasTip) {
                continuation.resume(true)
            } else {
                // Passing true as the second argument makes a button visible even when
                // closeEnabled is false. The close button shows here because the first argument is
                // false.
                updateButtons(false, true)
                setFrameVisible(false)
                EventTracker.track(chainDecode(ByteArray(0), 10, 120), viewModel.getParams())
                binding.adContainer.visibility = android.view.View.VISIBLE
                val fragment = TipFragment()
                fragment.callback = { continuation.resume(true) }
                FragmentUtil.show(
                    childFragmentManager,
                    fragment,
                    binding.fragmentContainer.id,
                    ByteStringDecoder.decode(ByteArray(0),233)
                )
            }
        }

        // Step five mirrors step three, using finalAdId and FinalAdCallback, but it does not set
        // finishRequested. It is the last step, so once it resumes the chain completes and the
        // activity finishes.
        addStep(requester) { continuation ->
            val finalAdId = viewModel.sceneInfo.finalAdId
            val hasFinalAd = !finalAdId.isNullOrEmpty()
            LogUtil.logWarning(
                TAG,
                ByteStringDecoder.decode(ByteArray(0),110) + hasFinalAd
            )
            if (!hasFinalAd) {
                continuation.resume(true)
            } else {
                val eventBytes = ByteArray(0)
                BytesDecoder.decodeInPlace(eventBytes, 229)
                EventTracker.track(String(eventBytes, Charsets.UTF_8), viewModel.getParams())
                val model = viewModel
                val hostActivity = requireActivity()
                val onStatus = Consumer<AdStatus> { continuation.resume(true) }
                val adId = model.sceneInfo.finalAdId?.let { AdIds.resolve(it) }
                val prefix = PopupScenesViewModel.logTag
                val logBytes = ByteArray(0)
                BytesDecoder.decodeInPlace(logBytes, 228)
                PopupLog.logger().log(prefix + " " + String(logBytes, Charsets.UTF_8) + adId)
                if (adId.isNullOrEmpty()) {
                    val reasonBytes = ByteArray(0)
                    BytesDecoder.decodeInPlace(reasonBytes, 167)
                    PopupLog.logger().log(prefix + ' ' + String(reasonBytes, Charsets.UTF_8))
                    onStatus.accept(AdStatus.ERROR)
                } else if (!model.canShowAd(hostActivity, adId)) {
                    val reasonBytes = ByteArray(0)
                    BytesDecoder.decodeInPlace(reasonBytes, 95)
                    PopupLog.logger().log(prefix + ' ' + String(reasonBytes, Charsets.UTF_8) + ' ' + adId + ' ')
                    onStatus.accept(AdStatus.ERROR)
                } else {
                    val params = AdActivity.Params(adId)
                    val sceneInfo = model.sceneInfo
                    params.scene = sceneInfo.scene
                    params.flowKey = sceneInfo.flowKey
                    AdActivityLauncher.start(hostActivity, params, false, FinalAdCallback(model, adId, onStatus))
                }
            }
        }

        // The steps are only queued above and nothing runs until start is called here. The order
        // of the addStep calls is the order the user sees.
        coroutineScope.launch {
            requester.start()
        }
    }



    /**
     * The first flag picks which button to show: true shows the ad button, false shows the close
     * button. The second flag forces this even when the scene has closeEnabled false. For example,
     * closeEnabled false with (true, false) hides both buttons, while (false, true) shows the
     * close button.
     */
    fun updateButtons(b: kotlin.Boolean, b1: kotlin.Boolean) {
        if (viewModel.sceneInfo.closeEnabled || b1) {
            if (b) {
                binding.closeButton.visibility = android.view.View.GONE
                binding.adButton.visibility = android.view.View.VISIBLE
            } else {
                binding.closeButton.visibility = android.view.View.VISIBLE
                binding.adButton.visibility = android.view.View.GONE
            }
        } else {
            binding.closeButton.visibility = android.view.View.GONE
            binding.adButton.visibility = android.view.View.GONE
        }
    }

    companion object {
        val TAG: kotlin.String
        val ARG_KEY: kotlin.String

        /**
         * Both constants are built once, when the companion object is first used, so they are
         * ready before initLayout reads ARG_KEY.
         */
        init {
            val tagBytes = ByteArray(0)
            TAG = chainDecode(tagBytes, tagBytes.size - 1, 118)
            val keyBytes = ByteArray(0)
            ARG_KEY = chainDecode(keyBytes, keyBytes.size - 1, 5)
        }

        // Undoes the chained XOR from the given index down, then the key on the first byte.
        private fun chainDecode(bytes: ByteArray, last: Int, key: Int): kotlin.String {
            // The loop runs from the highest index down, so each byte is combined with its
            // neighbour before that neighbour is itself changed. For a three-byte array with last
            // equal to 2, index 2 is combined with index 1, then index 1 with index 0. minOf keeps
            // a last past the end inside the array.
            for (i in minOf(last, bytes.size - 1) downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // The array is changed in place and then turned into a string as UTF-8.
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor key).toByte()
            return String(bytes, Charsets.UTF_8)
        }
    }
}
