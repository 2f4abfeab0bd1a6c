/*
 * Reports tracking events through EventBroadcaster.instance. Every public function follows one
 * pattern: build a parameter object with createParams or newParams from an integer argument and
 * the function's second argument, put the action and, except in reportSimple, that second value
 * under keys produced by decode, then dispatch with sendEvent, or postEvent in reportClick.
 * StringDecryptor, EncodedTextDecoder and StringDecoder are import aliases of the same
 * text.decode.StringDecoder, so the calls differ only in the name used. The functions keep no
 * state and can be called in any order.
 */
package app.tracking

import android.content.Context
import app.base.BaseComponent
import app.cache.support.EventBroadcaster
import text.decode.StringDecoder as StringDecryptor
import text.decode.StringDecoder as EncodedTextDecoder
import text.decode.StringDecoder

/**
 * Builds tracking parameters and hands them to [EventBroadcaster].
 */
object EventReporter {


    private val context: Context
        get() = BaseComponent.baseAppComponent.appContext()

    /**
     * A null placeid is passed unchanged to both createParams and put; nothing here filters it
     * out.
     */
    fun reportExposure(action: String, placeid: String?) {
        val params = StringDecryptor.createParams(byteArrayOf(), 236, placeid)
        params.put(EncodedTextDecoder.decode(byteArrayOf(), 66), action)
        params.put(StringDecoder.decode(byteArrayOf(), 204), placeid)
        StringDecryptor.sendEvent(
            byteArrayOf(),
            157,
            EventBroadcaster.instance,
            params
        )
    }

    /**
     * Click events are the only ones dispatched with postEvent rather than sendEvent.
     */
    fun reportClick(action: String, placeid: String?) {
        val params = StringDecryptor.newParams(byteArrayOf(), 35, placeid)
        params.put(StringDecoder.decode(byteArrayOf(), 26), action)
        params.put(EncodedTextDecoder.decode(byteArrayOf(), 23), placeid)
        StringDecryptor.postEvent(
            byteArrayOf(),
            183,
            EventBroadcaster.instance,
            params
        )
    }

    fun reportShow(action: String, placeid: String?) {
        val params = StringDecryptor.createParams(byteArrayOf(), 12, placeid)
        params.put(EncodedTextDecoder.decode(byteArrayOf(), 192), action)
        params.put(StringDecoder.decode(byteArrayOf(), 18), placeid)
        StringDecryptor.sendEvent(
            byteArrayOf(),
            224,
            EventBroadcaster.instance,
            params
        )
    }

    /**
     * Records a single value: action is both the input to newParams and the only stored parameter,
     * and it may be null.
     */
    fun reportSimple(action: String?) {
        val params = StringDecryptor.newParams(byteArrayOf(), 59, action)
        params.put(EncodedTextDecoder.decode(byteArrayOf(), 72), action)
        StringDecryptor.sendEvent(
            byteArrayOf(),
            202,
            EventBroadcaster.instance,
            params
        )
    }

    /**
     * Same shape as reportExposure, with page in place of placeid.
     */
    fun reportPageEvent(action: String, page: String?) {
        val params = StringDecryptor.createParams(byteArrayOf(), 118, page)
        params.put(StringDecoder.decode(byteArrayOf(), 166), action)
        params.put(StringDecoder.decode(byteArrayOf(), 9), page)
        StringDecryptor.sendEvent(
            byteArrayOf(),
            58,
            EventBroadcaster.instance,
            params
        )
    }

    fun reportAction(action: String, page: String?) {
        val params = StringDecryptor.newParams(byteArrayOf(), 63, page)
        params.put(StringDecoder.decode(byteArrayOf(), 99), action)
        params.put(StringDecoder.decode(byteArrayOf(), 241), page)
        StringDecryptor.sendEvent(
            byteArrayOf(),
            79,
            EventBroadcaster.instance,
            params
        )
    }
}
