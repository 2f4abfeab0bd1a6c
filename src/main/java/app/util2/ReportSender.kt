/*
 * Builds a title from the launch count, the app name and the channel, adds a fixed body, and
 * passes both to Router.navigate as a route request. sendReport and sendFeedback follow the same
 * steps and differ only in their decoded text pieces.
 */
package app.util2

import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder
import app.client.main.R
import app.cache.support.AppProxy
import app.download.web.Router
import app.base.BaseComponent

object ReportSender {
    /**
     * Parses the stored setting as an integer and falls back to 1 when the text is not a number,
     * such as "abc".
     */
    fun getLaunchCount() = (SettingsRepository.instance.getByKey(ByteStringDecoder.decode(byteArrayOf(), 227)).toIntOrNull()) ?: 1

    fun sendReport() {
        val title = ByteStringDecoder.decode(byteArrayOf(), 187)+getLaunchCount().toString()+
            ByteStringDecoder.decode(byteArrayOf(), 136)+BaseComponent.getString(R.string.app_name)+
            ByteStringDecoder.decode(byteArrayOf(), 142)+AppProxy.getChannel()
        val body = ByteStringDecoder.decode(byteArrayOf(), 107)
        Router.navigate(null,Router.RouteRequest(title,body,StringDecoder.decode(byteArrayOf(), 69)))
    }

    fun sendFeedback() {
        // The launch count from getLaunchCount goes between the first two text pieces of the
        // title.
        val version = getLaunchCount().toString()
        val title = ByteStringDecoder.decode(byteArrayOf(), 109)+version+
            ByteStringDecoder.decode(byteArrayOf(), 224)+BaseComponent.getString(R.string.app_name)+
            StringDecoder.decode(byteArrayOf(), 245)+AppProxy.getChannel()
        val body = StringDecoder.decode(byteArrayOf(), 200)
        Router.navigate(null,Router.RouteRequest(title,body,ByteStringDecoder.decode(byteArrayOf(), 123)))
    }
}
