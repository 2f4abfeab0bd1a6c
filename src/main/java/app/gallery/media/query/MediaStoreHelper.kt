/*
 * Copies a video into a folder under the DCIM path, adds it to the platform's video media table
 * and asks the media scanner to index it. It also turns one media query cursor row into a
 * TrackInfo. saveVideoFile inserts into whatever table URI getVideoContentUri returns. Every
 * column key, folder segment and log text comes from StringDecoder.decode, which is imported under
 * two names that refer to the same type. The class keeps no state of its own between calls.
 */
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
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

open class MediaStoreHelper {

    /**
     * On Android 10 (Q) and later, the URI is resolved from a named volume; on older releases, the
     * fixed external-storage URI is used.
     */
    fun getVideoContentUri(): Uri {
        val videoContentUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(ByteStringDecoder.decode(byteArrayOf(), 220))
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
        return videoContentUri
    }

    /**
     * Copies the file first and only then describes it, so the path and size written into the row
     * belong to the copy. The method returns true whenever no exception is thrown, whatever insert
     * returns.
     */
    open fun saveVideoFile(context: Context, path: String): Boolean {
        val contentResolver = context.contentResolver
        // The copy keeps the source file's name from FileUtils.getFileName, placed after the DCIM
        // path and a decoded segment.
        val filePath : String = FileUtils.getDcimPath() + StringDecoder.decode(byteArrayOf(), 192) + FileUtils.getFileName(path)
        val destinationFile = File(filePath)
        val copyPath = destinationFile.absolutePath
        FileUtils.copyFile(path, copyPath)

        // 새로운 파일명과 경로를 담은 ContentValues 생성
        val recordTime = System.currentTimeMillis()
        val contentValues = ContentValues()
            .apply {
                put(ByteStringDecoder.decode(byteArrayOf(), 110), destinationFile.name)
                put(StringDecoder.decode(byteArrayOf(), 222), destinationFile.name)
                put(StringDecoder.decode(byteArrayOf(), 188), StringDecoder.decode(byteArrayOf(), 208))
                put(ByteStringDecoder.decode(byteArrayOf(), 15), recordTime)
                put(ByteStringDecoder.decode(byteArrayOf(), 77), recordTime)
                put(StringDecoder.decode(byteArrayOf(), 237), recordTime)
                put(ByteStringDecoder.decode(byteArrayOf(), 168), destinationFile.absolutePath)
                // length() is read after the copy, so it counts the bytes written to the
                // destination.
                put(ByteStringDecoder.decode(byteArrayOf(), 45), destinationFile.length())
            }

        val previewContentUri =
            contentResolver.insert(getVideoContentUri(), contentValues)
        Log.d(
            StringDecoder.decode(byteArrayOf(), 105),
            StringDecoder.decode(byteArrayOf(), 156) + previewContentUri
        )

        // 저장한 파일 스캔
        MediaScannerConnection.scanFile(context, arrayOf(destinationFile.path), arrayOf()) { _, _ -> }

        return true
    }

    /**
     * Reads each field by column name, so the cursor must already sit on a row whose projection
     * holds every column asked for. Title, artist, album, mime type and data may be null, while
     * id, duration and size are read as Long.
     */
    open fun fromCursor(context: Context, cursor: Cursor): TrackInfo {
        val id: Long = cursor.getLong(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 87)))
        val title: String? = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 222)))
        val artist: String? = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 150)))
        val album: String? = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 59)))
        val mimeType: String? = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 29)))
        val data: String? = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 165)))
        val duration: Long = cursor.getLong(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 182)))
        val size: Long = cursor.getLong(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 137)))
        // The argument order differs from the read order: duration goes fourth, and album and
        // mimeType go last.
        return TrackInfo(id, title, artist, duration, data, size, album, mimeType)
    }

    companion object {
        // Decoded once when the class is loaded; the result is not kept
        init {
            ByteStringDecoder.decode(byteArrayOf(), 140)
        }
    }
}
