/*
 * Builds a VideoItem from the current row of a video cursor, then runs a second MediaStore query
 * to fill its type field with a row count. getProjection supplies the columns for that second
 * query. subtitle is set to a fixed decoded value rather than read from a cursor column.
 */
package app.gallery.media.query

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.model.VideoItem
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder

class VideoLoader {

    fun getProjection(): Array<String> {
        return arrayOf(
            ByteStringDecoder.decode(byteArrayOf(), 186),
            ByteStringDecoder.decode(byteArrayOf(), 54),
            ByteStringDecoder.decode(byteArrayOf(), 190)
        )
    }

    /**
     * The cursor parameter supplies title, url and cover, and it is then shadowed by the local
     * query cursor. The cursor passed in is left open for the caller.
     */
    fun loadVideoInfo(context: Context, cursor: Cursor): VideoItem {
        val videoItem = VideoItem()
        videoItem.title = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 58)))
        videoItem.url = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 254)))
        videoItem.cover = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 121)))
        videoItem.subtitle = ByteStringDecoder.decode(byteArrayOf(), 117)
        // Counts the other entries matching the selection built from this item's value
        val cursor = context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            getProjection(),
            BuilderDecoder.O0OO(
                byteArrayOf(-54, -11), 247,
                BuilderDecoder.o0oooo0o(ByteStringDecoder.decode(byteArrayOf(), 177))
            ),

            arrayOf(videoItem.title),
            null
        )
        // use closes the cursor even if reading count throws.
        if (cursor != null) {
            cursor.use { c ->
                videoItem.type = c.count
                if (!c.isClosed) {
                    c.close()
                }
            }
        }
        return videoItem
    }
}
