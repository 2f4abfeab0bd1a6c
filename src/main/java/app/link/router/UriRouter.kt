package app.link.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import io.reactivex.rxjava3.functions.Consumer
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder
import app.base.BaseComponent.baseAppComponent
import app.image.log.Logger as LogUtil

/**
 * Opens URIs in other apps through an intent and hands the rest to a fallback consumer.
 */
class UriRouter(
    /**
     * Receives every URI that was not started as an activity.
     */
    private val uriConsumer: Consumer<Uri>
) {
    val logger: LogUtil.AdLogger
        get() = LogUtil.getLogger(ByteStringDecoder.decode(byteArrayOf(), 248))

    /**
     * @param url The URL to open.
     * @return 0 if an activity was started, 1 if the URL was empty, could not be parsed or was
     * not opened through an intent, 2 if starting the activity failed.
     */
    fun openUrl(url: String): Int {
        if (url.length == 0) {
            return 1
        }
        val uri: Uri
        try {
            uri = Uri.parse(url)
        } catch (throwable: java.lang.Exception) {
            logger.error(ByteStringDecoder.decode(byteArrayOf(), 216) + url)
            return 1
        }
        logger.info(ByteStringDecoder.decode(byteArrayOf(), 70) + url)

        var handleResult: Int = 0;
        if (uri.scheme.equals(StringDecoder.decode(byteArrayOf(), 221), true) ||
            uri.scheme.equals(ByteStringDecoder.decode(byteArrayOf(), 37), true)
        ) {
            handleResult = 1;
        }

        if (handleResult == 0) {
            val context: Context = this.context
            val intent: Intent = Intent(ByteStringDecoder.decode(byteArrayOf(), 216))
            if (context !is Activity) {
                // A context that is not an activity can only start activities in a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.addCategory(StringDecoder.decode(byteArrayOf(), 192))
            intent.addCategory(ByteStringDecoder.decode(byteArrayOf(), 236))
            intent.setData(uri)
            try {
                context.startActivity(intent)
                handleResult = 0;
            } catch (th: Exception) {
                logger.warn(ByteStringDecoder.decode(byteArrayOf(), 63) + url)
                handleResult = 2
            }

        }
        if (handleResult != 0) {
            uriConsumer.accept(uri)
        }
        return handleResult
    }

    fun isHttpUri(uri: Uri?): Boolean =
        uri != null &&
                (uri.getScheme().equals(ByteStringDecoder.decode(byteArrayOf(), 200), true) ||
                        uri.getScheme().equals(ByteStringDecoder.decode(byteArrayOf(), 8), true))

    val context: Context
        get() = baseAppComponent.context
}
