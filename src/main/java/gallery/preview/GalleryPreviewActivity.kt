/*
 * Shows a full-screen pager of media items for one category and lets the user confirm an action on
 * the page being viewed. initViews lays the window out edge to edge, puts the preview adapter on
 * the pager and hands the activity to each click and page listener. createViewModel builds a
 * RecycledViewModel over the gallery database DAO. onCreateReady reads the item and the category
 * key from bundles nested in the intent, then observes the view model's list for that key. The
 * companion's launcher writes the same extra keys that onCreateReady reads, and its helpers
 * refresh the adapter or show a dialog for items[currentPosition].
 */
package gallery.preview

import androidx.lifecycle.ViewModelProvider
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder
import core.gallery.cleanup.AppSettings
import app.gallery.preview.ConfirmClickListener
import app.gallery.preview.PageChangeListener
import core.gallery.cleanup.ServiceLocator
import app.gallery.preview.BackClickListener
import app.gallery.preview.PreviewFragmentOpener
import core.gallery.cleanup.PreviewClickListener
import core.gallery.cleanup.R
import app.gallery.preview.databinding.ActivityPreviewBinding
import app.media.model.MediaItem
import app.cleanup.holders.MediaPreviewAdapter
import app.album.dialog.ConfirmDialogFragment
import app.base.databinding.BaseBindingActivity
import app.gallery.repository.RecycledRepository
import app.gallery.repository.RecycledViewModel
import com.drakeet.multitype.MultiTypeAdapter
import app.cache.support.EventBroadcaster
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import android.content.Intent
import android.graphics.Color
import androidx.fragment.app.Fragment
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

@Route(path = "/gallery/preview")
class GalleryPreviewActivity : BaseBindingActivity<ActivityPreviewBinding, RecycledViewModel>() {

    /**
     * The pager renders this adapter, and startLoading refreshes it, so both work on the same
     * instance.
     */
    val previewAdapter = MultiTypeAdapter()
    /**
     * showPreviewDialog indexes this list with currentPosition, so the index must be in range.
     * While the list is still empty, position 0 throws IndexOutOfBoundsException.
     */
    var items: List<MediaItem> = ArrayList()
    var currentPosition = 0
    /**
     * Stays null when the intent carries no bundle or no parcelable under the item key.
     */
    var item: MediaItem? = null
    /**
     * Assigned in onCreateReady. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dataKey: String

    override fun getLayoutId() = R.layout.cleanupx_activity_preview

    override fun initViews() {
        // The transparent status bar and the fullscreen and stable layout flags let content draw
        // under the status bar.
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.apply {
            systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }
        // Cutout mode exists only from API 28. The attributes are copied, changed and assigned
        // back because the window applies them on assignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        // Each MediaItem is bound by MediaPreviewAdapter, and its item clicks go to an opener that
        // holds this activity.
        previewAdapter.register(
            MediaItem::class.java,
            MediaPreviewAdapter().apply {
                onItemClickListener = PreviewFragmentOpener(this@GalleryPreviewActivity)
            }
        )
        binding.viewPager.apply {
            // Keeps up to five pages on each side of the current one alive instead of recreating
            // them.
            offscreenPageLimit = 5
            registerOnPageChangeCallback(
                PageChangeListener(this@GalleryPreviewActivity)
            )
            adapter = previewAdapter
        }

        binding.closeButton.setOnClickListener(PreviewClickListener(this))
        binding.confirmButton.setOnClickListener(ConfirmClickListener(this))
        binding.backButton.setOnClickListener(BackClickListener(this))


    }
    override fun createViewModel(): RecycledViewModel {
        val database = GalleryDataBase.instance
        val repository = RecycledRepository(database.dao())
        val factory = RecycledViewModel.Factory(repository)
        val store = viewModelStore
        // canonicalName is null for local and anonymous classes, so this throws before any key is
        // built.
        val canonicalName = RecycledViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // 按默认键复用 ViewModelStore 中已有的实例，否则用工厂创建并存入
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        val model = ViewModelProvider(store, factory).get(key, RecycledViewModel::class.java)
        return model as RecycledViewModel
    }

    override fun onCreateReady(saveInstanceBundle: Bundle?) {
        EventBroadcaster.report(StringDecoder.decode(byteArrayOf(), 222))

        // The outer extra key and the inner parcelable key pair with the ones written in
        // startForResult.
        val fragmentArg = intent.getBundleExtra(ByteStringDecoder.decode(byteArrayOf(), 205))
        item = fragmentArg?.getParcelable(ByteStringDecoder.decode(byteArrayOf(), 20))

        val dataKeyArg = intent.getBundleExtra(StringDecoder.decode(byteArrayOf(), 19))
        // toString on a null result yields the text "null". A missing bundle therefore still
        // assigns dataKey, and "null" is then used as the key.
        dataKey = dataKeyArg?.getString(StringDecoder.decode(byteArrayOf(), 187)).toString()
        // The base runs this after initViews: the list is observed once the data key is read
        viewModel.getItems(dataKey).observe(this, ServiceLocator(this))
    }

    companion object {
        // 类加载时预先解码字符串常量
        init {
            StringDecoder.decode(byteArrayOf(), 44)
            StringDecoder.decode(byteArrayOf(), 204)
            StringDecoder.decode(byteArrayOf(), 62)
        }

        // Opens the preview of one item of the bin's category (the items come from the bin's list by category).
        fun startForResult(fragment: Fragment, items: List<MediaItem>, category: String, item: MediaItem, requestCode: Int) {
            // The extras hold the item and the category, each in its own bundle under its own key.
            val intent = Intent(fragment.requireContext(), GalleryPreviewActivity::class.java)
            intent.putExtra(ByteStringDecoder.decode(byteArrayOf(), 205), Bundle().apply { putParcelable(ByteStringDecoder.decode(byteArrayOf(), 20), item) })
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 19), Bundle().apply { putString(StringDecoder.decode(byteArrayOf(), 187), category) })
            // The result comes back to the fragment with requestCode.
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * 在主线程启动协程
         */
        fun startLoading(activity: GalleryPreviewActivity) {
            // GlobalScope is not bound to the activity's lifecycle. The change notice runs on the
            // main thread and rebinds every page.
            GlobalScope.launch(Dispatchers.Main) {
                activity.previewAdapter.notifyDataSetChanged()
            }
        }

        /**
         * 获取绑定视图
         */
        fun getBinding(activity: GalleryPreviewActivity): ActivityPreviewBinding {
            return activity.binding
        }

        /**
         * 显示当前条目的确认对话框
         */
        fun showPreviewDialog(
            activity: GalleryPreviewActivity,
            dataKey: String,
            onConfirm: () -> Unit,
            onCancel: () -> Unit
        ) {
            // Holds exactly one item. For example, with currentPosition 2 and five items, the list
            // holds only the third item.
            val selectedItems = arrayListOf<MediaItem>().apply {
                add(activity.items[activity.currentPosition])
            }
            ConfirmDialogFragment().apply {
                setItems(selectedItems,dataKey)
                // Both callbacks reach the dialog through AppSettings. The dialog is shown with a
                // decoded tag.
                setCallback(AppSettings(onConfirm, onCancel))
            }.show(activity.supportFragmentManager, ByteStringDecoder.decode(byteArrayOf(), 128))
        }
    }
}
