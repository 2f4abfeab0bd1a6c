/*
 * Registers the app with the WeChat SDK each time this receiver gets a broadcast, using an app id
 * read from stored config.
 */
package app.wechat.register

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.client.core.base.support.config.ConsentConfig
import app.image.log.Logger as LogManager
import text.decode.StringDecoder
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WeChatRegisterReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val log = LogManager.getLogger(WeChatRegisterReceiver::class.java.simpleName)
        log.i(StringDecoder.decode(byteArrayOf(), 88))
        // Nothing is registered when the broadcast arrives without a context.
        context?.let {
            // The WeChat app id comes from the stored config and is empty when not set.
            val weChatAppId =
                ConsentConfig.getConfigByKey(it.applicationContext, StringDecoder.decode(byteArrayOf(), 51), "")

            // The same id is used both to create the API object and to register it.
            WXAPIFactory.createWXAPI(it, weChatAppId).registerApp(weChatAppId)
        }
    }
}
