/*
 * Turns the current row of an image cursor into a VideoItem. It also counts matching rows in the
 * external images table. readItem copies three columns, looked up by decoded name, into title, url
 * and cover. It then runs a second query using the projection getter and a selection bound to the
 * first column's value, and stores that query's row count in type.
 */
package app.gallery.media.query

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.model.VideoItem
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

class MediaImageLoader {
    /**
     * Rebuilt on every access as a new array of four decoded column names, so callers never share
     * one instance.
     */
    val projection: Array<String>
        get() {
            val buf: MutableList<String> = ArrayList()
            buf.add(StringDecoder.decode(byteArrayOf(), 2))
            buf.add(StringDecoder.decode(byteArrayOf(), 234))
            buf.add(ByteStringDecoder.decode(byteArrayOf(), 65))
            buf.add(StringDecoder.decode(byteArrayOf(), 174))
            return buf.toTypedArray()
        }

    /**
     * Reads only the current row; the caller positions and closes imageCursor. If the second query
     * returns null, type keeps its default value.
     */
    @SuppressLint("Range")
    fun readItem(ctx: Context, imageCursor: Cursor): VideoItem {
        val imageItem = VideoItem()
        val imageId = imageCursor.getString(imageCursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 143)))
        val path = imageCursor.getString(
            imageCursor.getColumnIndex(
                StringDecoder.decode(byteArrayOf(), 204)
            )
        )
        val selection: String = ByteStringDecoder.decode(byteArrayOf(), 161)
        val id = imageCursor.getString(imageCursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 221)))
        imageItem.title = imageId
        imageItem.url = path
        imageItem.cover = id
        ctx.getContentResolver().query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
            BuilderDecoder.appendDecoded(byteArrayOf(), 248, BuilderDecoder.newBuilder(selection)),
            arrayOf(imageId), null
        )?.use { logCursor ->
            imageItem.type = logCursor.count
            if (!logCursor.isClosed) {
                logCursor.close()
            }
        }

        return imageItem
    }
}
