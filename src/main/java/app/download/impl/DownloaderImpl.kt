/*
 * Starts downloads of URLs through the Android DownloadManager and remembers each one in a
 * key-value store, keyed by the hex of the URL's bytes, so a repeated URL reuses its earlier task.
 * init builds a single DownloadWatcher and registers it as a broadcast receiver for two actions.
 * download reads the stored task id, then either enqueues a new request, saves its id and shows a
 * toast, or hands the existing task to App.queryTask and App.handleTask.
 */
package app.download.impl

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import text.decode.StringDecoder as TextCodec
import app.common.storage.buildKey
import app.common.storage.keyValueStore
import text.decode.StringDecoder as StringCodec
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.IDownloader
import com.tz.gg.zz.adsmodule.d.DownloadWatcher
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString

@Route(path = "/extsrv/downloader")
class DownloaderImpl  : IDownloader {

    /**
     * Set only by init; if init never gets a non-null context, reading this throws
     * UninitializedPropertyAccessException.
     */
    lateinit var downloadWatcher: DownloadWatcher

    override fun init(context: Context?) {
        // A null context or a repeated call does nothing, so each instance builds at most one
        // watcher.
        if(context != null && !::downloadWatcher.isInitialized) {
            DownloadWatcher(context).also {
                this.downloadWatcher = it
                // the receiver is registered only once per watcher
                if(it.registered.compareAndSet(false, true)) {
                    val filter = IntentFilter()
                    filter.addAction(StringCodec.decode(byteArrayOf(), 90))
                    filter.addAction(StringCodec.decode(byteArrayOf(), 172))
                    it.context.registerReceiver(it, filter)
                }
            }
        }
    }

    override fun download(url: String) {
        val dirName = TextCodec.decode(byteArrayOf(), 58)
        val nameBytes = url.toByteArray()
        // Example: url "a" has the single byte 0x61, giving hex "61" and key buildKey(dirName,
        // "61"); the same URL always maps to the same key.
        val fileName = buildKey(dirName, nameBytes.toByteString().hex())
        // the stored value is the id of an earlier download task, or empty
        keyValueStore.reader().get(fileName).subscribeBy { relativePath ->
            if(relativePath.isEmpty()) {

                // file name: text after the last '/' that comes before the query string
                val idx1 = url.indexOf('?')
                val idx0 = if(idx1 != -1) url.lastIndexOf('/', idx1) else url.lastIndexOf('/')
                val shortName = if(idx1 != -1) {
                    url.substring(idx0 + 1, idx1)
                } else {
                    url.substring(idx0 + 1)
                }

                val localDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                if(!localDirectory.exists()) {
                    localDirectory.mkdirs()
                }

                val request = DownloadManager.Request(Uri.parse(url))
                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                    .setTitle(StringCodec.decode(byteArrayOf(), 230) + fileName + "]")
                    .setDescription(StringCodec.decode(byteArrayOf(), 106))
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, shortName)

                // The returned id is what gets stored and later passed to App.queryTask.
                val downloadId = App.downloadManager().enqueue(request)

                // Storing the id sends later calls for this URL to the else branch instead of
                // enqueuing again.
                keyValueStore.put(fileName, downloadId.toString())

                App.logger().info(StringCodec.decode(byteArrayOf(), 204) + fileName
                    + TextCodec.decode(byteArrayOf(), 37) + url
                    + TextCodec.decode(byteArrayOf(), 42) + downloadId)

                // Toasts must be shown on the main thread, and this subscription callback may run
                // on another thread.
                GlobalScope.launch(Dispatchers.Main) {
                    val toast = Toast.makeText(App.context(), StringCodec.decode(byteArrayOf(), 70), Toast.LENGTH_SHORT)
                    toast.show()
                }

            } else {
                // A non-numeric stored value becomes 0, so it is only logged as a warning and
                // nothing is downloaded.
                val downloadId = relativePath.toLongOrNull() ?: 0L
                if(downloadId > 0L) {
                    val ok = App.queryTask(downloadId)
                    App.logger().debug(TextCodec.decode(byteArrayOf(), 141) + ok
                        + StringCodec.decode(byteArrayOf(), 98) + fileName
                        + TextCodec.decode(byteArrayOf(), 180) + url
                        + TextCodec.decode(byteArrayOf(), 137) + relativePath)
                    App.handleTask(ok)
                } else {
                    App.logger().warn(TextCodec.decode(byteArrayOf(), 119) + fileName
                        + StringCodec.decode(byteArrayOf(), 123) + url
                        + StringCodec.decode(byteArrayOf(), 41) + relativePath)
                }
            }
        }
    }
}
