/*
 * Reads media rows from the content resolver into lists of TrackInfo, from the image URI given by
 * queryHelper or the video URI given by cursorHelper, optionally narrowed to one album. Each query
 * sets a selection and arguments only when albumId is not the all-albums value. It then walks the
 * cursor, converts each row with a helper's fromCursor, and keeps rows that pass a marker check
 * and have a positive timestamp. Exceptions are logged, and whatever rows were gathered are still
 * returned. One shared instance is built lazily in the companion.
 */
package app.gallery.preview

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import app.model.VideoItem
import android.util.Log
import text.decode.StringDecoder as ByteStringDecoder
import app.model.TrackInfo
import app.gallery.media.query.MediaImageLoader
import app.gallery.media.query.MediaImageStore
import app.gallery.media.query.MediaStoreHelper
import app.gallery.media.query.VideoLoader
import text.decode.StringDecoder
import kotlin.LazyThreadSafetyMode

class MediaStoreReader {

    /**
     * queryHelper supplies the URI, projection and row conversion for queryItems; cursorHelper
     * does the same for queryItemsRaw.
     */
    private val queryHelper = MediaImageStore()
    private val cursorHelper = MediaStoreHelper()
    private val itemFactory = MediaImageLoader()
    private val dataMapper = VideoLoader()

    fun queryItems(
        context: Context,
        albumId: String,
        offset: Int,
        limit: Int,
    ): List<TrackInfo> {
        val result = mutableListOf<TrackInfo>()

        val uri = queryHelper.getImageUri()
        val projection = queryHelper.getProjection()

        // An albumId equal to the text form of Integer.MIN_VALUE, "-2147483648", means every
        // album, so selection and selectionArgs stay null and the query is unfiltered.
        val isAll = albumId == Integer.MIN_VALUE.toString()
        val selection = if (isAll) null else StringDecoder.decode(byteArrayOf(),19)
        // albumId is passed as the single bound selection argument.
        val selectionArgs = if (isAll) null else arrayOf(albumId)

        val sortOrder = StringDecoder.decode(byteArrayOf(),247)

        try {
            context.applicationContext.contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)?.let { cursor ->
                while (cursor.moveToNext()) {
                    val item = queryHelper.fromCursor(context, cursor)
                    // A row is kept only when conversion gave a non-null item and at least one
                    // marker flag is false; hasUriMarker true with hasAltUriMarker false passes,
                    // but both true is dropped.
                    if (item != null && (!item.hasUriMarker || !item.hasAltUriMarker)) {
                        if (item.timestamp > 0) result.add(item)
                    }
                }
                cursor.close()
            }
        } catch (e: Exception) {
            // Any exception from the query or a row conversion is logged with its message instead
            // of being rethrown, so callers get the rows read before the failure.
            Log.d(StringDecoder.decode(byteArrayOf(),253), StringDecoder.decode(byteArrayOf(),3) + e.message)
        }
        return result
    }

    /**
     * The declared type is Any, but the value returned is always the MutableList of TrackInfo
     * built here, which loadItems relies on when it casts.
     */
    fun queryItemsRaw(context: Context, albumId: String, offset: Int, limit: Int): Any {
        val result = mutableListOf<TrackInfo>()

        val contentResolver: ContentResolver = context.applicationContext.contentResolver

        val isAll = albumId == Integer.MIN_VALUE.toString()

        var selection: String? = null
        var selectionArgs: Array<String>? = null
        if (!isAll) {
            selection = ByteStringDecoder.decode(byteArrayOf(),139)
            selectionArgs = arrayOf(albumId)
        }

        val projection = listOf(
            StringDecoder.decode(byteArrayOf(),1),
            ByteStringDecoder.decode(byteArrayOf(),50),
            ByteStringDecoder.decode(byteArrayOf(),41),
            ByteStringDecoder.decode(byteArrayOf(),196),
            StringDecoder.decode(byteArrayOf(),233),
            ByteStringDecoder.decode(byteArrayOf(),37),
            StringDecoder.decode(byteArrayOf(),115),
            StringDecoder.decode(byteArrayOf(),109),
            StringDecoder.decode(byteArrayOf(),169)
        ).toTypedArray()

        val sortOrder = StringDecoder.decode(byteArrayOf(),141)

        // This reads the video URI from cursorHelper, while queryItems reads the image URI from
        // queryHelper.
        val contentUri = cursorHelper.getVideoContentUri()

        try {
            // use closes the cursor when the block ends, including when an exception is thrown
            // inside it.
            contentResolver.query(contentUri, projection, selection, selectionArgs, sortOrder)?.use { cursor ->
                cursor.moveToFirst()
                do {
                    val item = cursorHelper.fromCursor(context, cursor)
                    // Here the check is inverted from queryItems: a row is kept when at least one
                    // marker flag is true, and dropped when both are false.
                    if (item.hasUriMarker || item.hasAltUriMarker) {
                        if (item.timestamp > 0) result.add(item)
                    }
                } while (cursor.moveToNext())
                if (!cursor.isClosed) {
                    cursor.close()
                }
            }
        } catch (e: Exception) {
            Log.d(ByteStringDecoder.decode(byteArrayOf(),96), ByteStringDecoder.decode(byteArrayOf(),67) + e.message)
        }
        return result
    }

    // A MediaStore table read bucket by bucket: its columns, and a row's bucket with the row's file as cover.
    class BucketSource(private val columns: () -> Array<String>) {
        /**
         * The lambda runs on every call, so the projection is fetched anew each time.
         */
        fun projection(): Array<String> = columns()
        /**
         * The bucket id column is read as a Long and turned into text, and the name and cover path
         * are read as strings. These are copied into title, url and cover, with null replaced by
         * an empty string.
         */
        fun readBucket(context: Context, cursor: Cursor): VideoItem = VideoItem().apply {
            bucketId = cursor.getLong(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 17))).toString()
            bucketName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 136)))
            coverPath = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 197)))
            title = bucketName ?: ""; url = bucketId ?: ""; cover = coverPath ?: ""
        }
    }

    val imageSource = BucketSource { queryHelper.getProjection() }
    val videoSource = BucketSource { queryHelper.getProjection() }

    /**
     * as? only checks that the value is a List, because element types are erased; that is why the
     * unchecked warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadItems(context: Context, albumId: String, offset: Int, limit: Int): List<TrackInfo>? =
        queryItemsRaw(context, albumId, offset, limit) as? List<TrackInfo>

    companion object {
        // NONE adds no locking, so the first read of instance must not race across threads.
        private val readerLazy: Lazy<MediaStoreReader> = lazy(
            LazyThreadSafetyMode.NONE
        ) { MediaStoreReader() }

        val instance: MediaStoreReader
            get() {
                return readerLazy.value
            }
    }
}
