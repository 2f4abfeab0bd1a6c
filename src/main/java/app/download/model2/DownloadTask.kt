package app.download.model2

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
    override fun equals(other: Any?) = other is DownloadTask && name == other.name && status == other.status && progress == other.progress && url == other.url && path == other.path && downloadedBytes == other.downloadedBytes && totalBytes == other.totalBytes && mimeType == other.mimeType && extra == other.extra && priority == other.priority && thumbnailUri == other.thumbnailUri

    override fun hashCode() = (((((((((name.hashCode() * 31 + status) * 31 + progress) * 31 + url.hashCode()) * 31 + path.hashCode()) * 31 + downloadedBytes.hashCode()) * 31 + totalBytes.hashCode()) * 31 + mimeType.hashCode()) * 31 + extra.hashCode()) * 31 + priority) * 31 + thumbnailUri.hashCode()

    override fun toString() = OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 126) + name +
        O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 248) + status +
        O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 58) + progress +
        OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 202) + url +
        OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 139) + path +
        O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 189) + totalBytes +
        OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 203) + mimeType
}
