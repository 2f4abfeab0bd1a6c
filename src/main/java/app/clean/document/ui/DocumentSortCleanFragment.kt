/*
 * Shows download tasks in a RecyclerView, sorted or filtered by an integer code and grouped into
 * age buckets with optional header rows. A ScreenViewModel shared with the activity emits the
 * codes. Each code calls refresh, which rebuilds adapterItems and redraws the single lazily built
 * MultiTypeAdapter. Group headers and the select-all button feed SelectionManager, and each
 * selection change updates clearMode and redraws the list. newInstance packs a filter list and a
 * header flag into the arguments, which initData reads back before it registers its observers.
 */
package app.clean.document.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.databinding.SimpleBindingFragment as BaseBindingFragment
import app.base.databinding.BaseViewModel
import com.clean.cleanup.R
import app.module.clean.binding.CleanupFragmentDocumentSortCleanBinding as CleanupBinding
import app.cleanup.adapter.DocumentAdapter
import app.cleanup.adapter.MediaCategoryAdapter
import app.clean.model.ItemGroup
import app.selection.SelectionManager
import com.app.clean.viewmodel.ScreenViewModel
import app.download.model2.DownloadTask
import app.storage4.FileUtils2
import com.drakeet.multitype.MultiTypeAdapter
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as oOO0o00O

class DocumentSortCleanFragment : BaseBindingFragment() {

    /**
     * Read from the fragment arguments in initData; refresh does not consult it.
     */
    var filterFlags = ArrayList<Int>()
    var showHeaders: Boolean = true
    /**
     * While this is null, every code in refresh leaves the list empty.
     */
    var downloadTasks: List<DownloadTask>? = null
    /**
     * This same list instance is handed to the adapter as its items, so refresh clears and refills
     * it in place before notifying.
     */
    val adapterItems = ArrayList<Any>()
    /**
     * True when two or more items are selected; the select-all button then clears the selection
     * instead of selecting every task.
     */
    var clearMode: Boolean = false
    var allSelected: Boolean = false
    fun getBinding() = mBinding as CleanupBinding
    /**
     * Built on the first getAdapter call, so refresh and initView share one adapter. ItemGroup
     * rows render through MediaCategoryAdapter and DownloadTask rows through DocumentAdapter.
     */
    private val adapterLazy = lazy {
        MultiTypeAdapter().apply {
            register(ItemGroup::class.java, MediaCategoryAdapter { checked, group, _ ->
                if (checked) {
                    SelectionManager.instance.addOrRemoveAll(group.items, false)
                } else {
                    group.items.forEach { SelectionManager.instance.removeItem(it) }
                }
            })
            register(DownloadTask::class.java, DocumentAdapter(OpenFileLambda(this@DocumentSortCleanFragment)))
        }
    }

    companion object Factory {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 175)
            ByteStringDecoder.decode(byteArrayOf(), 253)
        }

        fun newInstance(filters: ArrayList<Int>, showHeader: Boolean): DocumentSortCleanFragment {
            val args = Bundle().apply {
                putIntegerArrayList(oOO0o00O.decode(byteArrayOf(), 121), filters)
                putBoolean(ByteStringDecoder.decode(byteArrayOf(), 63), showHeader)

            }
            return DocumentSortCleanFragment().apply {
                arguments = args
            }
        }
    }

    // Codes 1, 2, 4 and 8 sort the tasks, 16 to 512 filter them by file kind
    fun refresh(sortAlgorithm: Int) {
        // Code 0 keeps the list in its stored order, and any code not listed yields null.
        val filteredItems = when (sortAlgorithm) {
            1 -> downloadTasks?.sortedWith(ItemComparator())
            2 -> downloadTasks?.sortedWith(ReverseItemComparator())
            4 -> downloadTasks?.sortedWith(
                AscendingItemComparatorCopy<DownloadTask>()
            )

            0 -> downloadTasks
            8 -> downloadTasks?.sortedWith(MediaItemComparator())
            16 -> downloadTasks?.filter {
                FileUtils2.isArchiveFile(it.path)
            }

            32 -> downloadTasks?.filter {
                FileUtils2.isImageFile(it.path)
            }

            64 -> downloadTasks?.filter {
                FileUtils2.isMediaFile(it.path)
            }

            128 -> downloadTasks?.filter {
                FileUtils2.isAudioFile(it.path)
            }

            256 -> downloadTasks?.filter {
                FileUtils2.isTextFile(it.path)

            }

            // Catch-all kind that keeps only the tasks that none of the FileUtils2 checks above
            // match.
            512 -> downloadTasks?.filter {
                !FileUtils2.isArchiveFile(it.path)
                        && !FileUtils2.isImageFile(it.path)
                        && !FileUtils2.isMediaFile(it.path)
                        && !FileUtils2.isAudioFile(it.path)
                        && !FileUtils2.isMediaFile(it.path)
                        && !FileUtils2.isTextFile(it.path)
            }

            else -> null
        }
        // Cleared even when filteredItems is null, so an unknown code or missing tasks shows an
        // empty list.
        adapterItems.clear()
        filteredItems?.let { content ->
            val groupedByTimeBuckets = content.groupBy { itemValue ->
                val currentTime = System.currentTimeMillis()
                // Age is the current time minus the task's downloadedBytes, compared in
                // milliseconds. For example, 10 days is 864,000,000, which is not below
                // 604,800,000 but is below 2,592,000,000, so the task lands in bucket 2.
                val timeDiff = currentTime - itemValue.downloadedBytes

                when {
                    timeDiff < 7 * 24 * 60 * 60 * 1000L -> 1  // Last week
                    timeDiff < 30 * 24 * 60 * 60 * 1000L -> 2  // Last month
                    timeDiff < 365 * 24 * 60 * 60 * 1000L -> 3  // Last year
                    else -> 4  // Older than a year
                }
            }
            // groupBy keeps buckets in the order their first item appears in the filtered list, so
            // a sort code also decides the bucket order rather than 1 to 4.
            for ((timeBucket, items) in groupedByTimeBuckets) {
                if (showHeaders) {
                    // A header row goes before its bucket's items; with showHeaders false the
                    // buckets run together with no separator.
                    adapterItems.add(ItemGroup(true, timeBucket, items))
                }
                adapterItems.addAll(items)
            }
        }
        // Needs a full rebind because the list contents changed in place.
        getAdapter().items = adapterItems
        getAdapter().notifyDataSetChanged()
    }

    fun getAdapter(): MultiTypeAdapter {
        return adapterLazy.value
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_document_sort_clean;
    }

    override fun getViewModel(): BaseViewModel {
        // Scoped to the activity, so this fragment shares its ScreenViewModel and that model's
        // LiveData with whatever else uses the activity.
        return ViewModelProvider(requireActivity(), ScreenViewModel.Factory())[ScreenViewModel::class.java]
    }

    override fun initData() {
        this.filterFlags = arguments?.getIntegerArrayList(oOO0o00O.decode(byteArrayOf(), 146)) as ArrayList<Int>
        // Falls back to true when the arguments are missing.
        this.showHeaders = arguments?.getBoolean(oOO0o00O.decode(byteArrayOf(), 54)) ?: true

        (mModel as ScreenViewModel).intValues.observe(requireActivity()) { sortingStrategy ->
            refresh(sortingStrategy)
        }
        (mModel as ScreenViewModel).keyValues.observe(requireActivity(), CleanupStateObserver(this))
        // Tied to the fragment's lifecycle, unlike the view model observers above; the redraw lets
        // rows reflect the new selection.
        SelectionManager.instance.selectedLive.observe(this) { selectedFiles ->
            clearMode = selectedFiles.size >= 2
            getAdapter().notifyDataSetChanged()
        }
        (mModel as ScreenViewModel).keyValues.value = (mModel as ScreenViewModel).key
    }

    override fun initView() {
        val layoutManager = LinearLayoutManager(requireActivity())
        (mBinding as CleanupBinding).recyclerView.apply {
            this.layoutManager = layoutManager
            // The same lazy adapter that refresh fills.
            this.adapter = this@DocumentSortCleanFragment.getAdapter()
            (mBinding as CleanupBinding).selectAllButton.setOnClickListener {
                // clearMode switches this button between clearing the selection and selecting all
                // tasks.
                if (clearMode) {
                    SelectionManager.instance.clearSelection()
                } else {
                    SelectionManager.instance.addOrRemoveAll(downloadTasks!!, false)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
