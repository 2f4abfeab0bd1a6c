/*
 * Shows a grouped, selectable list of junk entries and hands the chosen ones on to another scene.
 * initData reads section lists from the shared preferences cache, flattens their tasks and builds
 * one SessionRecord header per status, each holding Marker rows that pair a copied SectionItem
 * with its header. The view model keeps that item list; its itemsLiveData feeds the
 * MultiTypeAdapter, and totalSizeLiveData drives the button label. Pressing the button gathers the
 * tasks of flagged markers, stores them in the cache, starts the next scene and signals the screen
 * to finish.
 */
package com.vellafen.sceneslib.ui.junkDetail

import text.decode.StringDecoder
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager

import app.base.databinding.BaseBindingFragment
import lib.cleanup.junk.R
import app.network.config.MarkerData as Marker
import app.network.config.SessionRecord
import lib.cleanup.junk.databinding.CleanupFragmentJunkDetailBinding
import app.junk.detail.adapter.CleanupJunkAdapter
import lib.cleanup.junk.detail.binder.CleanupJunkHeaderAdapter
import junk.detail.ui.CheckClickListener
import junk.detail.ui.JunkDetailHolder
import junk.detail.ui.JunkDetailViewModel
import junk.detail.ui.JunkDetailViewModelFactory
import junk.detail.ui.ToggleSelectListener
import app.download.model2.DownloadTask
import app.download.model2.SectionItem
import app.net.sync.throttleClick
import app.storage4.Preferences as DataCache
import lib.common.core.utils.format.size.FileSizeUtil

@Route(path = "/scene/fragment/junk_detail")
class JunkDetailFragment : BaseBindingFragment<CleanupFragmentJunkDetailBinding, JunkDetailViewModel>() {


    /**
     * Built lazily so the adapter exists only after first use; each registered binder gets its own
     * JunkDetailHolder wrapping this fragment, so header clicks and row clicks reach the fragment
     * through separate listeners.
     */
    val adapterLazy = lazy {
        val multiTypeAdapter = MultiTypeAdapter().apply {
            this.register(SessionRecord::class.java, CleanupJunkHeaderAdapter().apply {
                onItemClickListener = CheckClickListener(JunkDetailHolder(this@JunkDetailFragment))
            })
            this.register(Marker::class, CleanupJunkAdapter().apply {
                onItemClickListener = ToggleSelectListener(JunkDetailHolder(this@JunkDetailFragment))
            })
        }
        multiTypeAdapter
    }

    fun getJunkAdapter() = adapterLazy.value

    /**
     * The view model is scoped to this fragment's own ViewModelStore, so it is recreated along
     * with the fragment, not shared with the activity.
     */
    override fun getViewModel(): JunkDetailViewModel {
        return ViewModelProvider(
            viewModelStore,
            JunkDetailViewModelFactory()
        )[JunkDetailViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_junk_detail
    }

    override fun initView() {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@JunkDetailFragment.context)
        }
        mBinding.cleanButton.apply {
            // throttleClick wraps the handler so rapid repeated taps do not run
            // clickActivateCompleteButton many times.
            throttleClick(this, {
                clickActivateCompleteButton(it)
            })
        }
    }

    override fun initData() {
        activity?.title = StringDecoder.decode(byteArrayOf(), 119)
        val sectionList = DataCache.getInstance()
            .get(StringDecoder.decode(byteArrayOf(), 192)) as? MutableList<SectionItem>
        // Clearing first makes a repeated initData rebuild the list rather than append duplicate
        // groups; with no cached sections the list stays empty and refreshSummary is not called.
        mModel.getItems().clear()
        if (!sectionList.isNullOrEmpty()) {
            // Sections with null items contribute nothing; groupBy keeps statuses in first-seen
            // order.
            val source = sectionList.flatMap { sectionItem ->
                sectionItem.items ?: emptyList()
            }
            // One group per status, one child per section header within that status
            source.groupBy { it.status }.forEach { (status, sameStatusSection) ->
                val secondRecordTimestamp = when (status) {
                    1 -> StringDecoder.decode(byteArrayOf(), 136)
                    2 -> StringDecoder.decode(byteArrayOf(), 248)
                    3 -> StringDecoder.decode(byteArrayOf(), 82)
                    4 -> StringDecoder.decode(byteArrayOf(), 10)
                    else -> StringDecoder.decode(byteArrayOf(), 227)
                }
                // The header's size is the sum over every task of this status, across all
                // sections.
                val summarySize = mModel.sumSizes(sameStatusSection)
                val secondRecord = SessionRecord(secondRecordTimestamp, summarySize, false, true)
                val markers = ArrayList<Marker>()
                // LinkedHashMap keeps task names in first-seen order; for tasks A and B named x
                // and C named y this gives {x: [A, B], y: [C]}, so two markers at most.
                val map = LinkedHashMap<String, MutableList<DownloadTask>>()
                sameStatusSection.forEach {
                    val key = it.name
                    val value: MutableList<DownloadTask> = map.getOrPut(key) { ArrayList() }
                    value.add(it)
                }
                map.forEach { (header, children) ->
                    val section = sectionList.firstOrNull { header == it.subtitle }
                    // Only the first section whose subtitle equals the task name is used; a name
                    // with no such section yields no marker, so its tasks are not shown.
                    if (section != null) {
                        // 转为新的
                        val leftSection = SectionItem(
                            section.type,
                            section.title,
                            section.subtitle,
                            section.icon,
                            section.timestamp,
                            section.header,
                            ArrayList(section.items!!),
                            section.position
                        )
                        // Items are then replaced by just this status's tasks, and timestamp is
                        // overwritten with their summed size.
                        leftSection.items = children
                        leftSection.timestamp = mModel.sumSizes(children)
                        val mightyMarker = Marker(true, leftSection, secondRecord)
                        markers.add(mightyMarker)
                    }
                }
                secondRecord.items = markers
                mModel.getItems().add(secondRecord)
            }
            mModel.refreshSummary()
        }
    }


    override fun initObserver() {
        super.initObserver()
        mModel.itemsLiveData.observe(viewLifecycleOwner, Observer {
            // The adapter is attached only when this check returns null, while items are replaced
            // and fully redrawn on every emission.
            if (StringDecoder.oooo0oo0(byteArrayOf(), 63, mBinding.recyclerView) == null) {
                mBinding.recyclerView.adapter = getJunkAdapter()
            }
            getJunkAdapter().items = it
            getJunkAdapter().notifyDataSetChanged()
        })
        mModel.totalSizeLiveData.observe(viewLifecycleOwner, Observer {
            // The label is a decoded prefix followed by the formatted total size.
            mBinding.cleanButton.text = StringDecoder.decode(byteArrayOf(), 143) + FileSizeUtil.formatSize(it)
        })
    }

    private fun clickActivateCompleteButton(view: View) {
        val context = requireContext()
        // Walks headers, then markers, keeping only markers whose flag is true, then their
        // sections' tasks.
        val comparer = mModel.getItems().flatMap {
            it.items ?: emptyList()
        }.flatMap { mightyMarker ->
            when (mightyMarker.flag) {
                true -> {
                    listOf(mightyMarker.left)
                }
                else -> emptyList()
            }
        }.flatMap { section ->
            section.items ?: emptyList()
        }
        // The cache write and scene start happen only if some task is selected, but finishEvent is
        // set either way, so an empty selection still closes the screen.
        if (comparer.isNotEmpty()) {
            DataCache.getInstance().put(StringDecoder.decode(byteArrayOf(), 245), comparer)
            ScenesManager.instance().startScene(context, 10)
        }
        mModel.finishEvent.value = true
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val PLACEHOLDER: Int = 0

        /**
         * Gives code holding only the fragment direct access to its view model; valid only after
         * the base class has assigned mModel.
         */
        fun getViewModelOf(fragment: JunkDetailFragment): JunkDetailViewModel = fragment.mModel

        init {
            StringDecoder.decode(byteArrayOf(), 112)
        }
    }
}
