/*
 * Reads image rows from the platform media store and turns them into TrackInfo objects, and
 * registers new images with it. queryImages builds the query from getProjection and getImageUri,
 * walks the cursor, and hands each row to fromCursor. Rows that fromCursor rejects, or whose
 * result fails the marker and timestamp checks, are dropped. addImageToGallery copies a file under
 * the DCIM directory, inserts a matching media row and asks the media scanner to scan the copy.
 * The column names, selection, sort order and content values all come from StringDecoder, under
 * either of its two import names.
 */
package app.gallery.media.query

import android.content.ContentResolver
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
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder
import app.common.files.check.BuilderDecoder

class MediaImageStore {

    companion object {
        init {
            // Runs the string decoder once when the class is loaded
            ByteStringDecoder.decode(byteArrayOf(), 132)
        }
    }

    /**
     * Returns null when the path is null or empty, the id is negative, or BuilderDecoder rejects
     * the path. These checks run before any other column is read.
     */
    fun fromCursor(context: Context, cursor: Cursor): TrackInfo? {
        val idx = cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 237))
        val id = cursor.getLong(idx)
        val pathIdx = cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 197))
        val path = cursor.getString(pathIdx)

        when {
            path.isNullOrEmpty() -> return null
            id < 0 -> return null
            !BuilderDecoder.isValid(path) -> return null
        }

        val bucketIdIdx = cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 17))
        val bucketId = cursor.getLong(bucketIdIdx)

        val bucketNameIdx = cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 136))
        val bucketName = cursor.getString(bucketNameIdx)

        val titleIdx = cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 117))
        val title = cursor.getString(titleIdx)

        val artistIdx = cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 199))
        val artist = cursor.getString(artistIdx)

        val fileNameIdx = cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 175))
        val fileName = cursor.getString(fileNameIdx)

        val dateIdx = cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 42))
        // The stored value is multiplied by 1000, so a raw 1700000000 becomes 1700000000000.
        val date = cursor.getLong(dateIdx) * 1000

        val widthIdx = cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 222))
        val width = cursor.getLong(widthIdx)

        val heightIdx = cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 6))
        val height = cursor.getLong(heightIdx)

        // Width and height are only used for this check. A row with either one equal to 0 yields
        // null, even when every other column is valid.
        return if (width != 0L && height != 0L) {
            TrackInfo(bucketId, bucketName, path, date, fileName, id, title, artist)
        } else null
    }

    /**
     * Returns an empty list when the resolver gives back no cursor. The bucketName argument is the
     * only value bound into the selection.
     */
    fun queryImages(context: Context, bucketName: String, offset: Int, limit: Int): List<TrackInfo> {
        val list: ArrayList<TrackInfo> = ArrayList()
        val contentResolver: ContentResolver = context.contentResolver
        val selection = StringDecoder.decode(byteArrayOf(), 36)
        val selectionArgs = arrayOf(bucketName)
        val sortOrder = ByteStringDecoder.decode(byteArrayOf(), 31)

        val projection: Array<String> = getProjection()
        val uri = getImageUri()

        try {
            val cursor =
                contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)
                    ?: return list

                cursor.use { s ->
                    s.moveToFirst()
                    do {
                        val info = fromCursor(context, s)

                        // A row is dropped when fromCursor gave null, when both URI markers are
                        // set, or when its timestamp is zero or negative. Otherwise it is kept in
                        // cursor order.
                        val isRejected = when {
                            info == null -> true
                            info.hasUriMarker && info.hasAltUriMarker -> true
                            info.timestamp <= 0 -> true
                            else -> false
                        }

                        // The !! cannot throw here, because a null info always makes isRejected
                        // true.
                        if (!isRejected) list.add(info!!)
                    } while (s.moveToNext())

                    if (!s.isClosed) s.close()
                }

                return list
        } catch (e: Exception) {
            Log.d(ByteStringDecoder.decode(byteArrayOf(), 45), ByteStringDecoder.decode(byteArrayOf(), 229) + e.message)
        }
        return list
    }

    /**
     * Builds a fixed array of twelve column names for queryImages. Each column that fromCursor
     * looks up by name must appear in this list for its index lookup to succeed.
     */
    fun getProjection(): Array<String> {
        val list: MutableList<String> = ArrayList()
        list.add(ByteStringDecoder.decode(byteArrayOf(), 33))
        list.add(ByteStringDecoder.decode(byteArrayOf(), 5))
        list.add(StringDecoder.decode(byteArrayOf(), 11))
        list.add(ByteStringDecoder.decode(byteArrayOf(), 75))
        list.add(ByteStringDecoder.decode(byteArrayOf(), 13))
        list.add(ByteStringDecoder.decode(byteArrayOf(), 180))
        list.add(StringDecoder.decode(byteArrayOf(), 168))
        list.add(ByteStringDecoder.decode(byteArrayOf(), 165))
        list.add(ByteStringDecoder.decode(byteArrayOf(), 219))
        list.add(ByteStringDecoder.decode(byteArrayOf(), 238))
        list.add(StringDecoder.decode(byteArrayOf(), 38))
        list.add(ByteStringDecoder.decode(byteArrayOf(), 20))
        return list.toTypedArray()
    }

    fun getImageUri(): Uri {
        // On API 29 and later, the content URI is built from a volume name. Older releases use the
        // fixed external images URI.
        return if (Build.VERSION.SDK_INT >= 29) {
            MediaStore.Images.Media.getContentUri(ByteStringDecoder.decode(byteArrayOf(), 155))
        } else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }

    /**
     * Copies filePath into the DCIM directory under its own file name, then records the copy in
     * the media store. The file name is written under two keys and the current time under three.
     * Other fields are a constant type string, a 0, the absolute path and the file size. Returns
     * true in every case, whether or not insert produces a row.
     */
    fun addImageToGallery(context: Context, filePath: String): Boolean {
        val contentResolver: ContentResolver = context.contentResolver
        val dcimPath = FileUtils.getDcimPath()
        val file: File = File(dcimPath + StringDecoder.decode(byteArrayOf(), 3) + FileUtils.getFileName(filePath))
        val pathTemp = file.absolutePath

        FileUtils.copyFile(filePath, pathTemp)

        val currentTimeMillis = System.currentTimeMillis()

        val values = ContentValues()
        values.put(ByteStringDecoder.decode(byteArrayOf(), 60), file.name)
        values.put(StringDecoder.decode(byteArrayOf(), 229), file.name)
        values.put(ByteStringDecoder.decode(byteArrayOf(), 8), ByteStringDecoder.decode(byteArrayOf(), 151))
        values.put(StringDecoder.decode(byteArrayOf(), 94), currentTimeMillis)
        values.put(ByteStringDecoder.decode(byteArrayOf(), 101), currentTimeMillis)
        values.put(StringDecoder.decode(byteArrayOf(), 66), currentTimeMillis)
        values.put(ByteStringDecoder.decode(byteArrayOf(), 217), 0)
        values.put(ByteStringDecoder.decode(byteArrayOf(), 178), file.absolutePath)
        values.put(StringDecoder.decode(byteArrayOf(), 198), file.length())
        contentResolver.insert(getImageUri(), values)

        // Scanning the copied path lets the media scanner index the new file. An empty MIME array
        // is passed along with the scan request.
        MediaScannerConnection.scanFile(context, arrayOf(file.path), arrayOf(), ScanCompletedListener)
        return true
    }

    /**
     * The completion callback ignores both the path and the URI, so nothing waits for the scan or
     * learns its result.
     */
    object ScanCompletedListener : MediaScannerConnection.OnScanCompletedListener {
        override fun onScanCompleted(path: String?, uri: Uri?) {}
    }
}
