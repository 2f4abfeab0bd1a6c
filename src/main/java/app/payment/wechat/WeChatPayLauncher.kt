/*
 * Starts a WeChat login flow through WXManager and reports how it ends. pay builds a manager bound
 * to the activity and installs a callback. It then fetches a request from a base URL and hands the
 * response, on the main thread, to consumers that share that manager, the icon flag and the
 * callback. The callback logs the result code. On success it posts the user info and broadcasts
 * one event; on any other code it broadcasts a different event. One shared instance is created
 * lazily.
 */
package app.payment.wechat

import common.live.LiveValue
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder
import app.base.lib.core.net.http.client.PageDatabase
import app.image.log.Logger
import app.cache.support.EventBroadcaster
import app.wechat.auth.OauthUserInfo
import wechat.share.auth.login.LoginErrorConsumer as App
import wechat.share.auth.login.JsonResponseConsumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.fragment.app.FragmentActivity
import com.mc.cpyr.wxsdk.WXManager

class WeChatPayLauncher {

    /**
     * Observers get the OauthUserInfo from each successful result.
     */
    val pendingResults = LiveValue<OauthUserInfo>()

    fun pay(activity: FragmentActivity, icon: Boolean) {
        val manager = WXManager(activity, activity)
        val callback = object : WXManager.LoginCallback {
            override fun onResult(code: Int, userInfo: OauthUserInfo?) {
                val logger = Logger.Companion
                logger.log(
                    StringDecoder.decode(byteArrayOf(), 147),
                    StringDecoder.decode(byteArrayOf(), 129) + code
                )
                // A 200 code with null userInfo neither posts nor broadcasts anything.
                if (code == 200) {
                    if (userInfo != null) {
                        pendingResults.post(userInfo)
                        EventBroadcaster.instance.broadcast(StringDecoder.decode(byteArrayOf(), 136))
                    }
                } else {
                    EventBroadcaster.instance.broadcast(StringDecoder.decode(byteArrayOf(), 84))
                }
            }
        }
        // The callback is set before the fetch starts, so it is in place when the consumers use
        // the manager.
        manager.callback = callback
        PageDatabase.getInstance().withBaseUrl(ByteStringDecoder.decode(byteArrayOf(), 219))
            .fetch(manager.apiProvider.createRequest())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(JsonResponseConsumer(manager, icon, callback), App(manager, icon, callback))
    }

    companion object Companion {
        /**
         * Kotlin's lazy is synchronized by default, so threads reaching it at the same time still
         * share one instance.
         */
        private val instanceLazy = lazy { WeChatPayLauncher() }
        val instance: WeChatPayLauncher get() = instanceLazy.value

        init {
            // Decoded once at class load; the result is not used.
            StringDecoder.decode(byteArrayOf(), 209)
        }
    }
}
