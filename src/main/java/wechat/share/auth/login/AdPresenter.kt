/*
 * Handles an authorization response. When errCode is 1, it starts a user-info request through
 * SocialManager, and the result goes to an AuthResultHandler that holds a fresh OauthUserInfo. Any
 * other response, including null, is logged and its message is toasted when a context is
 * available. It then reports -104 with no user info.
 */
package wechat.share.auth.login

import android.content.Context
import android.widget.Toast
import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager
import text.decode.StringDecoder
import text.decode.StringDecoder as EncodedTextDecoder
import app.wechat.auth.OauthUserInfo
import wechat.social.callback.ResponseListener
import wechat.social.callback.ShareResponse

/**
 * 授权回调：errCode 为 1 时拉取用户信息，否则提示错误并回调 -104
 */
class AdPresenter(val manager: WXManager) : ResponseListener {

    override fun onResponse(response: ShareResponse?) {
        WXManager.Companion.createComponent(WXManager.Companion).info(StringDecoder.decode(byteArrayOf(), 228) + response + "]")
        // A null response takes the failure branch, not the user-info request.
        if (response != null && response.errCode == 1) {
            val userInfo = OauthUserInfo()
            SocialManager.getInstance().updateUserInfo(1, AuthResultHandler(manager, userInfo))
        } else {
            WXManager.Companion.createComponent(WXManager.Companion).info(EncodedTextDecoder.decode(byteArrayOf(), 233) + response?.errMsg + "]")
            if (response != null) {
                // The toast is skipped when the reference no longer yields a context, but the -104
                // result below is still sent.
                val context: Context? = manager.contextRef.get()
                if (context != null) {
                    val msg: String = response.errMsg
                    val toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
                    toast.show()
                }
            }
            // This runs for null and non-null failures alike, and does nothing when no callback is
            // set.
            manager.callback?.onResult(-104, null)
        }
    }

}
