/*
 * Holds one download's mutable state: its source url and target path, byte counts, status,
 * progress, mime type, attached TrackInfo, priority and thumbnail. Equality and hashing cover
 * every constructor property, while the text form shows only some of them.
 */
package app.download.model2

import text.decode.StringDecoder
import android.net.Uri
import app.model.TrackInfo

class DownloadTask(
    var name: String = "",
    var status: Int = 0,
    var progress: Int = 0,
    var url: String = "",
    var path: String = "",
    var downloadedBytes: Long = 0,
    var totalBytes: Long = 0,
    var mimeType: String = "",
    var extra: TrackInfo? = null,
    var priority: Int = -1,
    var thumbnailUri: Uri? = null ,
){
    /**
     * Two tasks are equal only when all eleven properties match; extra is compared with its own
     * equals, and a null extra or thumbnailUri matches only another null.
     */
    override fun equals(other: Any?) = other is DownloadTask && name == other.name && status == other.status && progress == other.progress && url == other.url && path == other.path && downloadedBytes == other.downloadedBytes && totalBytes == other.totalBytes && mimeType == other.mimeType && extra == other.extra && priority == other.priority && thumbnailUri == other.thumbnailUri

    /**
     * Folds the same eleven properties with the 31-multiplier scheme in Int arithmetic that wraps
     * on overflow, and a null extra or thumbnailUri adds 0, so the hash agrees with equals; since
     * every property is a var, changing one changes the hash.
     */
    override fun hashCode() = (((((((((name.hashCode() * 31 + status) * 31 + progress) * 31 + url.hashCode()) * 31 + path.hashCode()) * 31 + downloadedBytes.hashCode()) * 31 + totalBytes.hashCode()) * 31 + mimeType.hashCode()) * 31 + extra.hashCode()) * 31 + priority) * 31 + thumbnailUri.hashCode()

    /**
     * Lists name, status, progress, url, path, totalBytes and mimeType, each after a decoded
     * label, and leaves out downloadedBytes, extra, priority and thumbnailUri.
     */
    override fun toString() = StringDecoder.decode(byteArrayOf(), 126) + name +
        StringDecoder.decode(byteArrayOf(), 248) + status +
        StringDecoder.decode(byteArrayOf(), 58) + progress +
        StringDecoder.decode(byteArrayOf(), 202) + url +
        StringDecoder.decode(byteArrayOf(), 139) + path +
        StringDecoder.decode(byteArrayOf(), 189) + totalBytes +
        StringDecoder.decode(byteArrayOf(), 203) + mimeType
}
