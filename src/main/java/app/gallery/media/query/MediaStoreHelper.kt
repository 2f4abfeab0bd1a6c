package app.gallery.media.query

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import app.model.TrackInfo
import app.storage4.FileUtils
import java.io.File
import OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O as ByteStringDecoder
import O0O00O0.oO0oo000.oOO0o00O as StringDecoder

open class MediaStoreHelper {

    fun getVideoContentUri(): Uri {
        val videoContentUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(ByteStringDecoder.oOO0o00O(byteArrayOf(), 220))
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
        return videoContentUri
    }

    open fun saveVideoFile(context: Context, path: String): Boolean {
        val contentResolver = context.contentResolver
        val filePath : String = FileUtils.getDcimPath() + StringDecoder.ooOO0OO0(byteArrayOf(), 192) + FileUtils.getFileName(path)
        val destinationFile = File(filePath)
        val copyPath = destinationFile.absolutePath
        FileUtils.copyFile(path, copyPath)

        // 새로운 파일명과 경로를 담은 ContentValues 생성
        val recordTime = System.currentTimeMillis()
        val contentValues = ContentValues()
            .apply {
                put(ByteStringDecoder.oOO0o00O(byteArrayOf(), 110), destinationFile.name)
                put(StringDecoder.ooOO0OO0(byteArrayOf(), 222), destinationFile.name)
                put(StringDecoder.ooOO0OO0(byteArrayOf(), 188), StringDecoder.ooOO0OO0(byteArrayOf(), 208))
                put(ByteStringDecoder.oOO0o00O(byteArrayOf(), 15), recordTime)
                put(ByteStringDecoder.oOO0o00O(byteArrayOf(), 77), recordTime)
                put(StringDecoder.ooOO0OO0(byteArrayOf(), 237), recordTime)
                put(ByteStringDecoder.oOO0o00O(byteArrayOf(), 168), destinationFile.absolutePath)
                put(ByteStringDecoder.oOO0o00O(byteArrayOf(), 45), destinationFile.length())
            }

        val previewContentUri =
            contentResolver.insert(getVideoContentUri(), contentValues)
        Log.d(
            StringDecoder.ooOO0OO0(byteArrayOf(), 105),
            StringDecoder.ooOO0OO0(byteArrayOf(), 156) + previewContentUri
        )

        // 저장한 파일 스캔
        MediaScannerConnection.scanFile(context, arrayOf(destinationFile.path), arrayOf()) { _, _ -> }

        return true
    }

    open fun fromCursor(context: Context, cursor: Cursor): TrackInfo {
        val id: Long = cursor.getLong(cursor.getColumnIndex(ByteStringDecoder.oOO0o00O(byteArrayOf(), 87)))
        val title: String? = cursor.getString(cursor.getColumnIndex(StringDecoder.ooOO0OO0(byteArrayOf(), 222)))
        val artist: String? = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.oOO0o00O(byteArrayOf(), 150)))
        val album: String? = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.oOO0o00O(byteArrayOf(), 59)))
        val mimeType: String? = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.oOO0o00O(byteArrayOf(), 29)))
        val data: String? = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.oOO0o00O(byteArrayOf(), 165)))
        val duration: Long = cursor.getLong(cursor.getColumnIndex(ByteStringDecoder.oOO0o00O(byteArrayOf(), 182)))
        val size: Long = cursor.getLong(cursor.getColumnIndex(ByteStringDecoder.oOO0o00O(byteArrayOf(), 137)))
        return TrackInfo(id, title, artist, duration, data, size, album, mimeType)
    }

    companion object {
        // Decoded once when the class is loaded; the result is not kept
        init {
            ByteStringDecoder.oOO0o00O(byteArrayOf(), 140)
        }
    }
}
