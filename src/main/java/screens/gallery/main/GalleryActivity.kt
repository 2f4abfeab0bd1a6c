package screens.gallery.main

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.base.databinding.BaseBindingActivity
import app.cleanup.holders.GalleryItemAdapter
import app.gallery.preview.FinishClickListener
import app.gallery.preview.databinding.CleanupxActivityGalleryBinding
import app.gallery.repository.GalleryRepository
import app.gallery.repository.GalleryViewModel
import app.gallery.repository.getMediaData
import app.model.TrackInfo
import com.drakeet.multitype.MultiTypeAdapter
import net.qandroidgu.uuctsbanana.R.layout as LayoutIds
import text.decode.StringDecoder

// The gallery list: the device's photos from MediaStore, or its empty text when there are none.
class GalleryActivity : BaseBindingActivity<CleanupxActivityGalleryBinding, GalleryViewModel>() {

    enum class GalleryDrag { PREVIEW, THUMBNAIL, DELETE }

    val items = ArrayList<TrackInfo>()
    val allItems = ArrayList<TrackInfo>()
    var drag = GalleryDrag.PREVIEW
    val listAdapter = MultiTypeAdapter().apply { register(TrackInfo::class.java, GalleryItemAdapter()) }

    fun getBinding(): CleanupxActivityGalleryBinding = binding

    override fun getLayoutId(): Int = LayoutIds.cleanupx_activity_gallery

    override fun onCreateReady(bundle: Bundle?) {
    }

    override fun initViews() {
        binding.btnBack.setOnClickListener(FinishClickListener(this))
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.adapter = listAdapter
        viewModel.buckets.observe(this, Observer { list ->
            items.clear()
            items.addAll(list)
            refreshState()
        })
        viewModel.getMediaData(this, Int.MIN_VALUE.toString(), 0, Int.MAX_VALUE, StringDecoder.decode(byteArrayOf(), 162))
    }

    // Shows the list, or the empty text when it holds nothing.
    fun refreshState() {
        binding.emptyText.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        listAdapter.items = items
        listAdapter.notifyDataSetChanged()
    }

    override fun createViewModel(): GalleryViewModel =
        ViewModelProvider(this, GalleryViewModel.Factory(GalleryRepository())).get(GalleryViewModel::class.java)

    companion object {
        fun getListAdapter(activity: GalleryActivity): MultiTypeAdapter = activity.listAdapter
    }
}
