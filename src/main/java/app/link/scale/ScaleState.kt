package app.link.scale

import app.link.storage.SettingsStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import text.decode.StringDecoder
import ext.lifecycle.data.transform.LiveDataTransforms

/**
 * Holds the scale mode and the scale derived from it. This must be a singleton, so clients
 * should use [getInstance] to get a reference to it.
 */
class ScaleState private constructor() {

    /**
     *当前的缩放模式（1、2 或 3）。
     */
    val modeData = MutableLiveData<Int>()

    /** Created only when [getScale] is first called. */
    private val scaleLazy: Lazy<LiveData<Float>> = lazy { LiveDataTransforms.map(modeData, ScaleMapper(this)) }

    init {
        //存储的值不是 1、2、3 时使用模式 2
        val mode = SettingsStore.getInstance().count
        modeData.value = if (mode == 1 || mode == 2 || mode == 3) mode else 2
    }

    /** The scale derived from the current mode. */
    val scale: LiveData<Float> get() = scaleLazy.value

    companion object {
        @get:JvmName("instanceValue") val instance by lazy { ScaleState() }
        val scale get() = instance

        init {
            StringDecoder.decode(byteArrayOf(), 238)
        }

        /** Gets the singleton instance to use.  */
        fun getInstance(): ScaleState = instance
    }
}
