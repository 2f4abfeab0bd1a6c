/*
 * Opens a route built from the app id, app token and device token. run clears the startup
 * connect-check flag, then in the fragment's coroutine scope it joins three key=value pairs,
 * encodes them as URL-safe Base64, folds the result into a URL and hands it to Router with the
 * fragment's context.
 */
package app.about.feed

import app.image.log.Logger as AdLogger
import app.base.common.startup.detect.core.StartupDetector
import app.cache.support.AppProxy
import app.download.web.Router
import app.lib.kit.core.util.view.LifecycleBinder
import text.decode.StringDecoder as EncodedTextDecoder
import text.decode.StringDecoder as DecodedTextBuilder
import com.vellafen.openlib.ui.about.AboutFragment
import text.decode.StringDecoder
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString

class OpenFeedTask(val fragment: AboutFragment) : Runnable {
    override fun run() {
        StartupDetector.getStartHelper().interceptConnectCheck = false
        fragment.scope.launch {
            val pairs = listOf(
                Pair(StringDecoder.decode(byteArrayOf(), 234), AppProxy.getAppId()),
                Pair(StringDecoder.decode(byteArrayOf(), 13), AppProxy.getAppToken()),
                Pair(EncodedTextDecoder.decode(byteArrayOf(), 93), AppProxy.getDeviceToken())
            )
            // Keys and values are joined without escaping, so the pairs ("a","1") and ("b","2")
            // with separator s give "a=1" + s + "b=2".
            val query = pairs.map { it.first + "=" + it.second }
                .joinToString(EncodedTextDecoder.decode(byteArrayOf(), 66)) {
                    it
                }
            // Log text is built only when level 1 is loggable, so nothing is decoded for logging
            // otherwise.
            if (LifecycleBinder.isLoggable(1)) {
                val message = DecodedTextBuilder.appendDecoded(byteArrayOf(), 126, StringBuilder(), query)
                AdLogger.log(message?.toString())
            }
            // The joined query is passed on as URL-safe Base64.
            val base64 = query.toByteArray().toByteString()
                .base64Url()
            if (LifecycleBinder.isLoggable(1)) {
                val message = DecodedTextBuilder.appendDecoded(byteArrayOf(), 222, StringBuilder(), base64)
                AdLogger.log(message?.toString())
            }
            // okio's base64Url keeps padding, so a 3-byte query "a=1" becomes "YT0x". That token
            // is appended to decoded text to form the URL.
            val url = DecodedTextBuilder.appendDecoded(byteArrayOf(), 98, StringBuilder(), base64)
            Router.open(
                fragment.context,
                Router.RouteRequest(
                    url,
                    EncodedTextDecoder.decode(byteArrayOf(), 225),
                    EncodedTextDecoder.decode(byteArrayOf(), 226)
                )
            )
        }
    }

}
