/*
 * Consumes a stored JSON string and parses it into OauthUserInfo. With useLogin2 set, every
 * outcome calls WXManager.login2 instead of the callback. Otherwise a successful parse reports 200
 * with the parsed info, and an empty string or failed parse reports -105.
 */
package wechat.share.auth.login

import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.functions.Consumer
import text.decode.StringDecoder
import text.decode.StringDecoder as EncodedTextDecoder
import app.wechat.auth.OauthUserInfo

/**
 * JSON响应消费者
 */
class JsonResponseConsumer<T : Any>(
    val manager: WXManager,
    val useLogin2: Boolean,
    val callback: WXManager.LoginCallback?
) : Consumer<T> {
    override fun accept(t: T) {
        // A value that is not a String throws ClassCastException here, before any check.
        val jsonStr = t as String
        if (jsonStr.length > 0) {
            try {
                val userInfo = manager.baseComponent.value.fromJson(jsonStr, OauthUserInfo::class.java)
                // Under useLogin2 the parsed info is discarded and login2 runs instead.
                if (useLogin2) {
                    WXManager.login2(manager)
                } else {
                    callback?.onResult(200, userInfo)
                }
            } catch (e: Exception) {
                WXManager.Companion.createComponent(WXManager.Companion).error(EncodedTextDecoder.decode(byteArrayOf(), 47) + e.message)
                if (useLogin2) {
                    WXManager.login2(manager)
                } else {
                    callback?.onResult(-105, null)
                }
            }
        } else {
            WXManager.Companion.createComponent(WXManager.Companion).info(EncodedTextDecoder.decode(byteArrayOf(), 33))
            if (useLogin2) {
                WXManager.login2(manager)
            } else {
                callback?.onResult(-105, null)
            }
        }
    }
}
