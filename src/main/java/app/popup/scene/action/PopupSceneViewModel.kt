package app.popup.scene.action

import androidx.lifecycle.MutableLiveData
import ads.banner.BannerAdLoader
import ads.banner.ConfigBuilder
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import app.battery.watch.Logs as ResourceKeys
import app.download.model2.Result2
import app.popup.scene.SceneArgs
import app.settings2.EventReporter
import app.shortcut.registry.Feature
import text.decode.StringDecoder as EncodedTextDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import androidx.lifecycle.viewModelScope
import app.download.model2.ValueConsumer
import kotlinx.coroutines.launch
import common.live.setFromAnyThread
import text.decode.StringDecoder

class PopupSceneViewModel(
) : ViewModel() {
    lateinit var sceneInfo: SceneArgs
    lateinit var popupConfig: Feature

    val itemsLiveData = MutableLiveData<List<Any>>()
    val countLiveData = MutableLiveData<Int>()

    val visibilityLiveData = MutableLiveData<Result2<Boolean>>()
    
    val finishRequested = AtomicBoolean(false)

    fun hasPopupId(): Boolean {
        return sceneInfo.adStep1.isNullOrEmpty().not()
    }

    fun getParams(): Map<String, String> {
        return sceneInfo.toQueryMap()
    }

    fun getParamsWith(extra: String): Map<String, String> {
        val params = sceneInfo.toQueryMap().toMutableMap()
        params[StringDecoder.decode(byteArrayOf(), 114)] = extra
        return params
    }

    fun closeActivity(activity: FragmentActivity) {
        finishRequested.compareAndSet(false, true);
        activity.finish();
    }

    fun showPopup(activity: FragmentActivity, scene: String): Boolean {
        val tryHide = BannerAdLoader.getInstance().removeAd(scene)
        EventReporter.report(
            sceneInfo.flowKey,
            if (tryHide) EncodedTextDecoder.decode(byteArrayOf(57, 112, 80, 103, 10), 143)
            else EncodedTextDecoder.decode(byteArrayOf(77, 49, 119, 61, 10), 93),
            scene,
            ConfigBuilder.getInstance().findItem(scene)?.type ?: EncodedTextDecoder.decode(byteArrayOf(), 242),
            if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) EncodedTextDecoder.decode(byteArrayOf(), 84)
            else StringDecoder.decode(byteArrayOf(), 53)
        );

        return tryHide
    }
    
    suspend fun awaitAdReady(timeoutMs: Long): Boolean {
        val logger = ResourceKeys.getSecondKeyRequest()
        // XOR-chained decode of the embedded log text
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (28 xor bytes[0].toInt()).toByte()
        logger.log("$logTag " + StringDecoder.decode(bytes, 28) + timeoutMs)
        return withTimeoutOrNull(timeoutMs) {
            while (visibilityLiveData.value == null) {
                delay(100L)
            }
            true
        } ?: run {
            return false
        }
    }

    fun hasTitle(): Boolean {
        return sceneInfo.adStep2.isNullOrEmpty().not()
    }

    /** The ad-availability answer that the ad request's status setter publishes: the page's visibility data. */
    val resultData get() = visibilityLiveData

    /** Whether the ad [adId] is ready to show on [activity]: its ad is loaded and the page is still on screen. */
    fun canShowAd(activity: FragmentActivity, adId: String): Boolean =
        !activity.isFinishing && BannerAdLoader.getInstance().isAvailable(adId)

    /** The user took the pop-up's action: the feature acts, then the page closes. */
    fun onActionClick(activity: FragmentActivity) {
        popupConfig.onAction()
        closeActivity(activity)
    }

    /** The report parameters, as the ad status consumers that know the model as a [ScenesState] ask for them. */
    fun eventValue(): Map<String, String> = getParams()

    fun eventValueFor(key: String): Map<String, String> = getParamsWith(key)

    /** The scene's report params, as the pages name them. */
    val params: Map<String, String>
        @JvmName("paramsMap") get() = getParams()

    /**
     * Runs the feature's task list: posts its commands to [itemsLiveData], then runs them one after another, each
     * marked running (state 2) and done (state 3) with its position posted to [countLiveData]; hands [consumer]
     * whether every command succeeded.
     */
    fun pollItems(consumer: ValueConsumer<Any?>) {
        val commands = popupConfig.getPreferences()?.commands.orEmpty()
        itemsLiveData.value = commands
        viewModelScope.launch {
            var succeeded = true
            commands.forEachIndexed { index, command ->
                command.state = 2
                countLiveData.value = index
                if (!command.action()) succeeded = false
                command.state = 3
                countLiveData.value = index
            }
            consumer.accept(succeeded)
        }
    }

    companion object {
        /** The log tag, as the ad status consumers name it. */
        val TAG get() = logTag

        // XOR-chained decode of the embedded tag text
        val logTag = run {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (145 xor bytes[0].toInt()).toByte()
            StringDecoder.decode(bytes, 145)
        }
    }
}

/** Sets the value from any thread, as the ad status consumers publish it. */
fun <T> MutableLiveData<T>.post(value: T) = setFromAnyThread(value)

/** The model as the ad status consumers name it. */
typealias ScenesState = PopupSceneViewModel
