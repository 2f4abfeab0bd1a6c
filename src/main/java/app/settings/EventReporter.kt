/*
 * Forwards named UI events to EventBroadcaster.instance.onEvent through one singleton object. The
 * three button methods send literal lottery event names. The other methods send a name returned by
 * StringDecoder.decode for a byte array and a key.
 */
package app.settings

import app.base.BaseComponent as AppComponentHolder
import app.cache.support.EventBroadcaster
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder
import android.content.Context

/**
 * 统一事件上报入口。
 */
object EventReporter {

    @JvmStatic
    val instance: EventReporter get() = this

    /**
     * Read again from AppComponentHolder.baseAppComponent on every access rather than cached.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    fun pause() {
        EventBroadcaster.instance.onEvent(ByteStringDecoder.decode(byteArrayOf(), 41))
    }


    fun resume() {
        EventBroadcaster.instance.onEvent(ByteStringDecoder.decode(byteArrayOf(), 73))
    }

    fun btnResetClick() = EventBroadcaster.instance.onEvent("lottery_btn_reset")

    fun btnNextClick() = EventBroadcaster.instance.onEvent("lottery_btn_next")

    fun btnRestartClick() = EventBroadcaster.instance.onEvent("lottery_btn_restart")

    fun reset() {
        EventBroadcaster.instance.onEvent(StringDecoder.decode(byteArrayOf(), 21))
    }

    fun refresh() {
        EventBroadcaster.instance.onEvent(ByteStringDecoder.decode(byteArrayOf(), 138))
    }
}
