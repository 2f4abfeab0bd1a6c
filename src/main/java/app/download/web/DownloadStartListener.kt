/*
 * Passes WebView download requests to a downloader service looked up through ARouter; a request
 * goes to that service only if it has a non-empty URL and a positive content length. The service
 * is resolved once, on first access. A missing service, like a rejected request, is only logged as
 * a warning and nothing is thrown.
 */
package app.download.web

import android.webkit.DownloadListener
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.web.IDownloader
import text.decode.StringDecoder
import app.image.log.Logger as LogUtil
import text.decode.StringDecoder as ByteStringDecoder
import app.progress.scope.ScopeUtil as LazyFactory

class DownloadStartListener : DownloadListener {
    // The downloader service is looked up through the router on first use
    private val downloaderLazy: Lazy<IDownloader?> = LazyFactory.create {
        ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 29)).navigation() as? IDownloader
    }

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimeType: String?,
        contentLength: Long
    ) {
        when {
            url.isNullOrEmpty() -> LogUtil.logWarning(ByteStringDecoder.decode(byteArrayOf(), 30))
            // Zero or negative lengths are rejected here, before the lazy value is read, so the
            // service lookup never runs for them.
            contentLength <= 0L -> LogUtil.logWarning(ByteStringDecoder.decode(byteArrayOf(), 207))
            // The value is null when the route does not resolve to an IDownloader, because of the
            // as? cast.
            downloaderLazy.value != null -> {
                LogUtil.logInfo(StringDecoder.decode(byteArrayOf(), 228) + url + "]")
                downloaderLazy.value?.download(url)
            }
            else -> LogUtil.logWarning(StringDecoder.decode(byteArrayOf(), 148))
        }
    }
}
