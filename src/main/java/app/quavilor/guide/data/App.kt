package app.quavilor.guide.data

import com.tencent.mmkv.MMKV

/** The search page guide's stored times: when the guide was gone through and when its target was tapped. */
class App private constructor() {
    private val store get() = MMKV.defaultMMKV()

    val guideTime get() = store.decodeLong(GUIDE_TIME, 0L)
    val clickTime get() = store.decodeLong(CLICK_TIME, 0L)

    fun saveGuideTime(time: Long) = store.encode(GUIDE_TIME, time)
    fun saveClickTime(time: Long) = store.encode(CLICK_TIME, time)

    companion object {
        private const val GUIDE_TIME = "quavilor_guide_time"
        private const val CLICK_TIME = "quavilor_guide_click_time"
        private val instance = App()

        @JvmStatic
        fun getInstance() = instance
    }
}
