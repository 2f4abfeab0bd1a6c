/*
 * On an item click, packs the clicked media item and the host's category into a Bundle. It then
 * navigates through ARouter to a decoded route, passing that bundle under a decoded key.
 */
package app.gallery.preview

import android.os.Bundle
import android.view.View
import app.media.model.MediaItem
import app.ui.base2.ItemClickAdapter
import com.alibaba.android.arouter.launcher.ARouter
import text.decode.StringDecoder as ByteStringDecoder

class PreviewItemClickListener(
    private val host: RecycledFragment
) : ItemClickAdapter.OnItemClickListener<MediaItem> {
    override fun onItemClick(view: View, position: Int, item: MediaItem) {
        val bundle = Bundle().apply {
            // The item's key is decoded with the same arguments as the route path below.
            putParcelable(ByteStringDecoder.decode(byteArrayOf(), 130), item)
            putString(
                ByteStringDecoder.decode(byteArrayOf(), 143),
                host.getCategory()
            )
        }
        ARouter.getInstance()
            .build(ByteStringDecoder.decode(byteArrayOf(), 130))
            .withBundle(ByteStringDecoder.decode(byteArrayOf(), 126), bundle)
            .navigation()
    }
}
