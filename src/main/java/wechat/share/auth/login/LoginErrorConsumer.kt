/*
 * Failure path with the same choice as JsonResponseConsumer: it casts the value to Throwable and
 * logs its message. It then runs WXManager.login2 under useLogin2, or else reports -105 with no
 * user info.
 */
package wechat.share.auth.login

import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.functions.Consumer
import text.decode.StringDecoder as EncodedTextDecoder

/**
 * 登录错误处理
 */
class LoginErrorConsumer<T : Any>(
    val manager: WXManager,
    val useLogin2: Boolean,
    val callback: WXManager.LoginCallback?
) : Consumer<T> {
    override fun accept(t: T) {
        val throwable = t as Throwable
        WXManager.Companion.createComponent(WXManager.Companion).error(EncodedTextDecoder.decode(byteArrayOf(), 142) + throwable.message)
        if (useLogin2) {
            WXManager.login2(manager)
        } else {
            callback?.onResult(-105, null)
        }
    }
}
