/*
 * Shows album entries in a two-column grid inside a fixed-size dialog that has a close button.
 * BinderFactory builds the adapter, and each item click dismisses this dialog before forwarding to
 * selectedItemsListener. Nothing is forwarded while that listener is null.
 */
package app.album.dialog

import app.gallery.preview.databinding.DialogAlbumBinding as CleanupxDialogAlbumBinding
import app.model.VideoItem
import app.ui.base2.ItemClickAdapter.OnItemClickListener
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseComponent as App
import core.base.ui.kit.common.widget.drawable.SpaceDrawable
import ui.dialog.binding.ButtonDialogFragment
import text.decode.StringDecoder as GuardedCalls
import app.progress.scope.ScopeUtil as LazyFactory

/**
 * 以两列网格展示相册条目的弹窗
 */
class AlbumCleanupDialog : ButtonDialogFragment() {

    var selectedItemsListener: OnItemClickListener<VideoItem>? = null

    /**
     * Delegated to LazyFactory with BinderFactory as the builder, which creates the
     * MultiTypeAdapter with the album binder registered.
     */
    val adapter by LazyFactory.create(BinderFactory(this))

    var selectedItems = mutableListOf<VideoItem>()

    override val defaultHeight: Int
        get() {
            val resources = App.baseAppComponent.application().resources
            // Converts 473 dp to pixels, rounding to the nearest pixel: at density 2.0 this is
            // 473*2+0.5 = 946.5, truncated to 946.
            return (GuardedCalls.call(byteArrayOf(), 211, resources).density * 473.0f + 0.5f).toInt()
        }

    override fun getDialogWidth(): Int
        {
            val resources = App.baseAppComponent.application().resources
            // The same conversion applies to the 312 dp width: at density 3.0, 936.5 becomes 936.
            return (GuardedCalls.call(byteArrayOf(), 211, resources).density * 312.0f + 0.5f).toInt()
        }

    private var rootBinding : CleanupxDialogAlbumBinding? = null

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        return CleanupxDialogAlbumBinding.inflate(
            inflater,
            parent,
            false
        ).apply {
            rootBinding = this
            cleanupxClose.setOnClickListener(DismissClickListener2(this@AlbumCleanupDialog))
            cleanupxVideoRecycler.layoutManager = GridLayoutManager(context, 2)
            // Orientation 0 is DividerItemDecoration.HORIZONTAL, and the divider drawable is a
            // SpaceDrawable sized from 7 dp by the same rounding.
            cleanupxVideoRecycler.addItemDecoration(
                DividerItemDecoration(activity, 0).apply {
                    val resources = App.baseAppComponent.application().resources
                    setDrawable(
                        SpaceDrawable((GuardedCalls.call(byteArrayOf(), 211, resources).density * 7.0f + 0.5f).toInt())
                    )
                }
            )
            cleanupxVideoRecycler.adapter = adapter
        }
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    companion object
    
}
