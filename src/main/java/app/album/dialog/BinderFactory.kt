/*
 * Builds the dialog's list adapter on demand: a MultiTypeAdapter with a BucketAdapter registered
 * for VideoItem, whose clicks route through AdapterItemClickListener back to the dialog.
 */
package app.album.dialog

import app.cleanup.holders.BucketAdapter
import app.model.VideoItem
import com.drakeet.multitype.MultiTypeAdapter

/**
 * 延迟创建弹窗列表的适配器，并为相册条目注册绑定器
 */
class BinderFactory(val dialog: AlbumCleanupDialog): () -> MultiTypeAdapter {

    override fun invoke(): MultiTypeAdapter {
        val adapter = MultiTypeAdapter()
        val binder = BucketAdapter()
        binder.onItemClickListener = AdapterItemClickListener(this)
        adapter.register(VideoItem::class.java, binder)
        return adapter
    }

}
