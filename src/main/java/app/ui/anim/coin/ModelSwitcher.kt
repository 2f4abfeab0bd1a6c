/*
 * Keeps the app's current source and model in shared companion fields that any caller can change.
 * refreshState reports events chosen first by the model's ordinal and then by the source's
 * ordinal. Set the model with setModel or switchModel before calling refreshState or update,
 * because both read the fields at call time. requestSource logs the source's desp and passes the
 * source to the callback synchronously.
 */
package app.ui.anim.coin

import app.image.log.Logger as LogUtil
import text.decode.StringDecoder as ByteStringDecoder
import app.cache.support.EventBroadcaster
import text.decode.StringDecoder
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.Source

class ModelSwitcher {
    companion object {

        //应用来源
        var source = Source.SUSPENSE
        //应用模式
        @JvmField
        var model = Model.LOTTERY

        fun requestSource(callback: (Source) -> Unit) {
            LogUtil.getLogger(ModelSwitcher::class.java.simpleName).d(ByteStringDecoder.decode(byteArrayOf(), 84) + source.desp)
            callback.invoke(source)
        }
        fun switchModel(model: Model) = setModel(model)

        /**
         * Here this is the companion object, so the parameter overwrites the shared field.
         */
        fun setModel(model: Model){
            this.model = model
        }



        fun update() = refreshState()

        fun refreshState() {
            // Model ordinals 1 and 2 send one model event and may then send one source event.
            // Ordinal 3 sends only when the source ordinal is 9. Any other ordinal, including 0,
            // sends nothing.
            when (model.ordinal) {
                1 -> {
                    val broadcaster = EventBroadcaster.instance
                    broadcaster.onEvent(StringDecoder.decode(byteArrayOf(), 31))
                    // Source ordinals 1, 6, 7, 8 and 9 each add a second event. Any other source
                    // leaves only the model event.
                    when(source.ordinal){
                        1 -> broadcaster.onEvent(StringDecoder.decode(byteArrayOf(), 126))
                        6 -> broadcaster.onEvent(ByteStringDecoder.decode(byteArrayOf(), 8))
                        7 -> broadcaster.onEvent(ByteStringDecoder.decode(byteArrayOf(), 89))
                        8 -> broadcaster.onEvent(ByteStringDecoder.decode(byteArrayOf(), 205))
                        9 -> {
                            // 逐字节异或还原字符串
                            val bytes = byteArrayOf()
                            // Runs from the last index down to 1, setting each byte to itself XOR
                            // its left neighbour, then XORs byte 0 with a fixed key. Going
                            // backwards means bytes[i - 1] is still unchanged when it is read.
                            for (i in bytes.size - 1 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (bytes[0].toInt() xor 139).toByte()
                            broadcaster.onEvent(String(bytes, Charsets.UTF_8))
                        }
                        else ->{

                        }
                    }
                }
                2 -> {
                    val broadcaster = EventBroadcaster.instance
                    broadcaster.onEvent(ByteStringDecoder.decode(byteArrayOf(), 186))
                    // Unlike model ordinal 1, this branch has no case for source ordinal 7, so
                    // that source sends only the model event.
                    when(source.ordinal){
                        1 -> broadcaster.onEvent(ByteStringDecoder.decode(byteArrayOf(), 207))
                        6 -> broadcaster.onEvent(StringDecoder.decode(byteArrayOf(), 186))
                        8 -> broadcaster.onEvent(StringDecoder.decode(byteArrayOf(), 33))
                        9 -> {
                            // 逐字节异或还原字符串
                            val bytes = byteArrayOf()
                            // Uses the same backward XOR pass as above, with a different key for
                            // byte 0.
                            for (i in bytes.size - 1 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (bytes[0].toInt() xor 206).toByte()
                            broadcaster.onEvent(String(bytes, Charsets.UTF_8))
                        }
                        else -> {

                        }
                    }
                }
                3 -> {
                    // This branch sends no model event first, only the single event for source
                    // ordinal 9.
                    if (source.ordinal == 9) {
                        val broadcaster = EventBroadcaster.instance
                        // 逐字节异或还原字符串
                        val bytes = byteArrayOf()
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 228).toByte()
                        broadcaster.onEvent(String(bytes, Charsets.UTF_8))
                    }
                }

            }
        }

    }
}
