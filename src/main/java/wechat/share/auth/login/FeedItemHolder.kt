package wechat.share.auth.login

import com.mc.cpyr.wxsdk.WXManager
import wechat.common.text.codec.EncodedTextDecoder

/**
 * 本地保存成功时的回调，只打印日志
 */
object FeedItemHolder : (Any?) -> Unit {
        override fun invoke(record: Any?) {
            WXManager.Companion.createComponent(WXManager.Companion).info(EncodedTextDecoder.ByteStringDecoder.decode(byteArrayOf(), 212))
        }
    }
