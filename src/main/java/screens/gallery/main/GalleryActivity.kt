package screens.gallery.main

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.album.dialog.AlbumCleanupDialog
import app.base.databinding.BaseBindingActivity
import app.cleanup.holders.GalleryItemAdapter
import app.cleanup.holders.GalleryPreviewAdapter
import app.gallery.preview.DeleteDragAction
import app.gallery.preview.FinishClickListener
import app.gallery.preview.GalleryOpenClickListener
import app.gallery.preview.ItemListObserver
import app.gallery.preview.ItemSelectAction
import app.gallery.preview.PageSelectListener
import app.gallery.preview.RemoveStatusHandler
import app.gallery.preview.ThumbnailClickListener
import app.gallery.preview.ThumbnailListObserver
import app.gallery.preview.ThumbnailScrollListener
import app.gallery.preview.databinding.CleanupxActivityGalleryBinding
import app.gallery.recycle.delete.MediaRemover
import app.gallery.repository.GalleryRepository
import app.gallery.repository.GalleryViewModel
import app.gallery.repository.getBuckets
import app.gallery.repository.getMediaData
import app.model.TrackInfo
import app.task.Job
import app.task.JobQueue
import app.ui.base2.ItemClickAdapter
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.gallery.view.GalleryLayoutManager
import net.qandroidgu.uuctsbanana.R.layout as LayoutIds
import text.decode.StringDecoder
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Ref

// The gallery: the device's photos from MediaStore as a grid of thumbnails over a one-at-a-time preview, the albums in
// the album dialog, or its empty text when there are none.
class GalleryActivity : BaseBindingActivity<CleanupxActivityGalleryBinding, GalleryViewModel>() {

    enum class GalleryDrag { PREVIEW, THUMBNAIL, DELETE }

    // The shown photos (TrackInfo), and the ones removed so far
    val items = ArrayList<Any>()
    val allItems = ArrayList<TrackInfo>()
    val selectedItems = ArrayList<Any>()
    var drag = GalleryDrag.PREVIEW
    val listAdapter = MultiTypeAdapter().apply {
        register(TrackInfo::class.java, GalleryItemAdapter().apply { onItemClickListener = ThumbnailClickListener(this@GalleryActivity) })
    }
    val previewAdapter = MultiTypeAdapter().apply {
        register(TrackInfo::class.java, GalleryPreviewAdapter().apply {
            onItemClickListener = object : ItemClickAdapter.OnItemClickListener<TrackInfo> {
                override fun onItemClick(v: View, position: Int, item: TrackInfo) = ItemSelectAction(this@GalleryActivity).invoke(position)
            }
        })
    }
    val thumbnailAdapter: MultiTypeAdapter get() = listAdapter
    lateinit var pager: GalleryLayoutManager
    val thumbnailList = ThumbnailList()

    // The album list and the album picked there (its bucket id, name and media type)
    var albumDialog: AlbumCleanupDialog? = null
    val dialog: AlbumCleanupDialog? get() = albumDialog
    var url = Int.MIN_VALUE.toString()
    var picked = ""
    var others = StringDecoder.decode(byteArrayOf(), 162)

    // A removal that waits for the user's leave to delete the file
    var removeCallback: (() -> Unit)? = null

    inner class ThumbnailList {
        val recycler: RecyclerView get() = binding.recyclerView
    }

    fun getBinding(): CleanupxActivityGalleryBinding = binding

    override fun getLayoutId(): Int = LayoutIds.cleanupx_activity_gallery

    override fun onCreateReady(bundle: Bundle?) {
    }

    override fun initViews() {
        binding.btnBack.setOnClickListener(FinishClickListener(this))
        binding.btnAlbum.setOnClickListener(GalleryOpenClickListener(this))
        binding.btnDelete.setOnClickListener {
            if (items.isNotEmpty()) {
                DeleteDragAction(this).invoke()
                remove(this, items[pager.index] as TrackInfo)
            }
        }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.adapter = listAdapter
        pager = GalleryLayoutManager(this).apply { onItemSelectedListener = PageSelectListener }
        pager.attach(binding.previewList)
        binding.previewList.adapter = previewAdapter
        binding.previewList.addOnScrollListener(ThumbnailScrollListener(this, Ref.FloatRef().apply { element = 0.25f }, Ref.FloatRef()))
        viewModel.buckets.observe(this, ThumbnailListObserver<TrackInfo>(this))
        viewModel.mediaData.observe(this, ItemListObserver(this))
        viewModel.getBuckets(this)
        updateSelection()
    }

    // Loads the photos of the picked album.
    fun updateSelection() {
        albumDialog?.takeIf { it.isAdded }?.dismiss()
        viewModel.getMediaData(this, url, 0, Int.MAX_VALUE, others)
    }

    // Picks a photo for the next removal, or drops it from the picked ones.
    fun selectItem(item: Any) {
        if (!selectedItems.remove(item)) selectedItems.add(item)
    }

    // Shows the photo at [position] in the preview and the thumbnails.
    fun selectPage(position: Int) {
        drag = GalleryDrag.PREVIEW
        pager.selectPosition(binding.previewList, position)
        binding.recyclerView.scrollToPosition(position)
    }

    // Shows the lists, or the empty text when they hold nothing.
    fun refreshList() {
        binding.emptyText.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        binding.previewList.visibility = binding.recyclerView.visibility
    }

    fun refreshState() {
        refreshList()
        listAdapter.items = items
        listAdapter.notifyDataSetChanged()
    }

    override fun createViewModel(): GalleryViewModel =
        ViewModelProvider(this, GalleryViewModel.Factory(GalleryRepository())).get(GalleryViewModel::class.java)

    companion object {
        fun getListAdapter(activity: GalleryActivity): MultiTypeAdapter = activity.listAdapter

        fun getPagerAdapter(activity: GalleryActivity): MultiTypeAdapter = activity.previewAdapter

        fun onListChanged(activity: GalleryActivity) = activity.refreshList()

        // Moves the photo's file to the bin; its status decides what follows (RemoveStatusHandler).
        fun remove(activity: GalleryActivity, item: TrackInfo) {
            if (!activity.selectedItems.contains(item)) activity.selectedItems.add(item)
            JobQueue().enqueue(MediaRemover(Job.Wrapper(item), activity, RemoveStatusHandler(activity, item)))
        }
    }
}
