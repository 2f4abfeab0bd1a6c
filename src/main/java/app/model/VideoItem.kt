/*
 * Holds a video's title, url, type, cover and subtitle, plus nullable bucket and category fields
 * set after construction. Equality and hashing both use only the title, so two items with the same
 * title but different urls count as one in sets and map keys. The text used by hasSubtitle and
 * toString comes from StringDecoder calls rather than literals.
 */
package app.model

import android.text.TextUtils
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

class VideoItem(
        var title: String = "",
        var url: String= "",
        var type: Int = 0,
        var cover: String = "",
        var subtitle:String = ""
){
    var bucketName: String? = null; var bucketId: String? = null; var coverPath: String? = null; var category: String? = null
    /**
     * Returns whether subtitle contains the text produced by the decoder call.
     */
    fun hasSubtitle():Boolean{
        return subtitle.contains(ByteStringDecoder.decode(byteArrayOf(),35))
    }
    // Items are considered equal when their titles match.
    override fun equals(other: Any?): Boolean {
        // A null or non-VideoItem argument falls through to the inherited equals.
        return if (other != null && other is VideoItem){
            TextUtils.equals(other.title, this.title)
        }else super.equals(other)
    }

    override fun hashCode(): Int {
        // Agrees with equals: equal titles give equal hash codes.
        return title.hashCode()
    }

    override fun toString(): String {
        // Appends the five constructor fields, each after a decoded piece, then passes the builder
        // to decodeBuilder for the result; the bucket, cover path and category fields are left
        // out.
        return BuilderDecoder.decodeBuilder(byteArrayOf(9),32,StringBuilder().append(StringDecoder.decode(byteArrayOf(),1)).append(title).append(ByteStringDecoder.decode(byteArrayOf(),3)).append(url).append(StringDecoder.decode(byteArrayOf(),198)).append(type).append(StringDecoder.decode(byteArrayOf(),130)).append(cover).append(StringDecoder.decode(byteArrayOf(),49)).append(subtitle))
    }
}
