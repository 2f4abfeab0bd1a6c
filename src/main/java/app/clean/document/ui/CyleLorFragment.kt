/*
 * Shows a list of DownloadTask items in a three-column grid, grouped into age buckets, with
 * optional full-width header rows. newInstance packs an id list, a header flag and a category into
 * the arguments, and initData reads them back. initData then observes the activity-scoped
 * ScreenViewModel: intValues picks a sort order, and keyValues supplies the task list. Any change
 * in SelectionManager's selection redraws the grid. refreshList sorts the list, buckets it,
 * flattens it into displayItems and hands the result to the adapter.
 */
package app.clean.document.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.base.databinding.BaseBindingFragment
import app.clean.model.ItemGroup
import com.app.clean.viewmodel.ScreenViewModel
import net.qandroidgu.uuctsbanana.R.layout as LayoutIds
import app.cleanup.adapter.MediaCategoryAdapter
import app.cleanup.adapter.MediaChildAdapter
import app.module.clean.binding.CleanupFragmentCyleLorBinding as FragmentCyleLorBinding
import app.recycler.adapter.CyleLorAdapter
import app.download.model2.DownloadTask
import app.download.model2.SectionItem
import app.model.TrackInfo
import app.selection.SelectionManager
import text.decode.StringDecoder as ObjectAccess
import text.decode.StringDecoder as TextDecoder
import text.decode.StringDecoder
import java.util.ArrayList

class CyleLorFragment : BaseBindingFragment<FragmentCyleLorBinding, ScreenViewModel>() {

    /**
     * Built on first use. A tap on a category row redraws the whole list, and the child adapter's
     * callback does nothing.
     */
    val adapter: CyleLorAdapter by lazy {
        CyleLorAdapter().apply {
            register(ItemGroup::class.java, MediaCategoryAdapter { _, _, _ -> adapter.notifyDataSetChanged() })
            register(DownloadTask::class.java, MediaChildAdapter { })
        }
    }
    val cleanItems: ArrayList<TrackInfo> = arrayListOf()
    /**
     * Holds the current, possibly re-sorted, task list. It stays null until keyValues delivers a
     * value, and refreshList on null shows an empty grid.
     */
    var files: List<DownloadTask>? = null
    var selectMode = false
    /**
     * Only the first element is read, as the sort type whenever keyValues fires, so an empty list
     * throws there.
     */
    var selectedIds: ArrayList<Int> = arrayListOf()
    val displayItems = ArrayList<Any>()
    val binding get() = mBinding
    var category: String = StringDecoder.decode(byteArrayOf(), 2)
    private var showHeaders = true

    override fun getLayoutId(): Int = LayoutIds.cleanup_fragment_media_clean

    override fun initView() {
        val layoutManager = GridLayoutManager(context, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // ItemGroup headers take all three spans so they fill a row, and every other
                    // item takes one, giving three per row.
                    return when (adapter.list[position]) {
                        is ItemGroup -> 3
                        else -> 1
                    }
                }
            }
        }
        mBinding.recyclerView.layoutManager = layoutManager

        mBinding.btnSelectAll.setOnClickListener {
            // When selectMode is true this clears the selection. Otherwise it passes all files to
            // addOrRemoveAll, and files!! throws if no list has arrived yet.
            if (selectMode) {
                SelectionManager.getInstance().clearSelection()
            } else {
                SelectionManager.getInstance().addOrRemoveAll(files!!, false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun getViewModel(): ScreenViewModel {
        return ViewModelProvider(requireActivity(), ScreenViewModel.Factory()).get(ScreenViewModel::class.java)
    }

    override fun initData() {
        // A missing id list throws, so the fragment must be created through newInstance.
        val ids = arguments?.getIntegerArrayList(TextDecoder.decode(byteArrayOf(), 167))
            ?: throw NullPointerException(TextDecoder.decode(byteArrayOf(), 174))

        selectedIds = ids

        showHeaders = arguments?.getBoolean(StringDecoder.decode(byteArrayOf(), 66)) ?: true

        category = arguments?.getString(TextDecoder.decode(byteArrayOf(), 185), TextDecoder.decode(byteArrayOf(), 142)) ?: StringDecoder.decode(byteArrayOf(), 238)

        SelectionManager.getInstance().selectedLive.observe(this, object : Observer<List<Any>> {
            override fun onChanged(t: List<Any>) {
                adapter.notifyDataSetChanged()
            }
        })

        // Both ViewModel observers are tied to the activity's lifecycle rather than the
        // fragment's.
        mModel.intValues.observe(requireActivity(), object : Observer<Int> {
            override fun onChanged(t: Int) {
                refreshList(t)
            }
        })

        mModel.keyValues.observe(requireActivity(), object : Observer<SectionItem?> {
            override fun onChanged(t: SectionItem?) {
                // Replaces files with the new section's items and rebuilds using the stored sort
                // type.
                files = t?.items
                refreshList(selectedIds[0])
            }
        })
        // Re-sets keyValues to the model's key so the observer above receives a section and builds
        // the list.
        mModel.keyValues.setValue(mModel.key)


        // Only two category values set a title; any other leaves it unchanged.
        when (category) {
            StringDecoder.decode(byteArrayOf(), 206) -> mBinding.tvTitle.text = TextDecoder.decode(byteArrayOf(), 63)
            StringDecoder.decode(byteArrayOf(), 224) -> mBinding.tvTitle.text = TextDecoder.decode(byteArrayOf(), 161)
        }
    }

    companion object {
        // Decoded at class load; the results are not kept.
        init {
            TextDecoder.decode(byteArrayOf(), 203)
            TextDecoder.decode(byteArrayOf(), 70)
            StringDecoder.decode(byteArrayOf(), 238)
            TextDecoder.decode(byteArrayOf(), 210)
            TextDecoder.decode(byteArrayOf(), 136)
        }

        fun newInstance(selectedIds: ArrayList<Int>, showHeaders: Boolean,category: String): CyleLorFragment {
            val args = Bundle().apply {
                putIntegerArrayList(StringDecoder.decode(byteArrayOf(), 94), selectedIds)
                putBoolean(StringDecoder.decode(byteArrayOf(), 16), showHeaders)
                putString(StringDecoder.decode(byteArrayOf(), 216), category)
            }
            return CyleLorFragment().apply { arguments = args }
        }
    }


    /**
     * Type 1 sorts by downloadedBytes ascending, 2 by downloadedBytes descending, 4 by name
     * descending, and 8 by totalBytes descending. Any other value keeps the current order, and the
     * sorted result is stored back into files.
     */
    fun refreshList(type:Int){
        when(type){
            1 -> {
                files = files?.sortedBy { it.downloadedBytes }
            }

            2 -> {
                files = files?.sortedByDescending { it.downloadedBytes }
            }

            4 -> {
                files = files?.sortedByDescending { it.name }
            }

            8 -> {
                files = files?.sortedByDescending { it.totalBytes }
            }
        }
        val mediaImages = files
        // The adapter is attached only when this lookup returns null, so repeated refreshes don't
        // reassign it.
        if (ObjectAccess.get(byteArrayOf(), 247, mBinding.recyclerView) == null) {
            mBinding.recyclerView.adapter = adapter
        }
        cleanItems.clear()
        // Bucket by age: under a week, a month, a year, or older
        val mediaImagesByDate = mediaImages?.groupBy { image ->
            val createTime = image.downloadedBytes
            val now = System.currentTimeMillis()
            // The age is the current time minus downloadedBytes. For example, a difference of
            // three days' worth of milliseconds lands in bucket 1, and forty days lands in bucket
            // 3.
            val diff = now - createTime
            when {
                diff < 7L * 24 * 60 * 60 * 1000 -> 1
                diff < 30L * 24 * 60 * 60 * 1000 -> 2
                diff < 365L * 24 * 60 * 60 * 1000 -> 3
                else -> 4
            }
        }
        displayItems.clear()
        // groupBy keeps keys in first-seen order, so bucket order follows the sorted list. Each
        // optional header precedes its items, and with headers off the list is flat.
        mediaImagesByDate?.forEach { (title, items) ->
            if (showHeaders) {
                displayItems.add(ItemGroup(true, title, items))
            }
            displayItems.addAll(items)
        }
        adapter.submitList(displayItems)
        adapter.notifyDataSetChanged()
    }

}
