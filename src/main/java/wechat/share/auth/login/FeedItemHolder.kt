/*
 * Success handler for the local save: it ignores the saved record and logs one fixed info message.
 */
package wechat.share.auth.login

import com.mc.cpyr.wxsdk.WXManager
import text.decode.StringDecoder as EncodedTextDecoder

/**
 * 本地保存成功时的回调，只打印日志
 */
object FeedItemHolder : (Any?) -> Unit {
        override fun invoke(record: Any?) {
            WXManager.Companion.createComponent(WXManager.Companion).info(EncodedTextDecoder.decode(byteArrayOf(), 212))
        }
    }
