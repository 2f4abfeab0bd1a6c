package app.gallery.media.query

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.model.VideoItem
import OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O as ByteStringDecoder
import OooOo00.ooO000OO.oOoOoO0o.oOO0o00O.oOO0o00O as BuilderDecoder
import O0O00O0.oO0oo000.oOO0o00O as StringDecoder

class VideoLoader {

    fun getProjection(): Array<String> {
        return arrayOf(
            ByteStringDecoder.oOO0o00O(byteArrayOf(), 186),
            ByteStringDecoder.oOO0o00O(byteArrayOf(), 54),
            ByteStringDecoder.oOO0o00O(byteArrayOf(), 190)
        )
    }

    fun loadVideoInfo(context: Context, cursor: Cursor): VideoItem {
        val videoItem = VideoItem()
        videoItem.title = cursor.getString(cursor.getColumnIndex(StringDecoder.ooOO0OO0(byteArrayOf(), 58)))
        videoItem.url = cursor.getString(cursor.getColumnIndex(StringDecoder.ooOO0OO0(byteArrayOf(), 254)))
        videoItem.cover = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.oOO0o00O(byteArrayOf(), 121)))
        videoItem.subtitle = ByteStringDecoder.oOO0o00O(byteArrayOf(), 117)
        // Counts the other entries matching the selection built from this item's value
        val cursor = context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            getProjection(),
            BuilderDecoder.O0OO(
                byteArrayOf(-54, -11), 247,
                BuilderDecoder.o0oooo0o(ByteStringDecoder.oOO0o00O(byteArrayOf(), 177))
            ),

            arrayOf(videoItem.title),
            null
        )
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
