/*
 * Hosts a two-page video cleanup screen: a view pager with two CyleLorFragment pages, a tab row
 * whose tabs get TxTab custom views, and select and delete buttons that act on the items held by
 * SelectionManager. initData connects the selection and result LiveData to their observers, and
 * initView builds the pager, tabs and button handlers. The select button opens a dialog whose
 * first callback shows loading and runs a RemoveMediaTask kept in pendingTask. The delete button
 * instead runs three StepRunner steps in order: save each selected item's file on the IO
 * dispatcher, show a second loading message, then hide loading. Every button click and both dialog
 * callbacks report an event whose second argument depends on the model's revision.
 */
package com.vellafen.module.cyleLor

import text.decode.StringDecoder as oOO0o00O
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.databinding.SimpleBindingFragment as BaseBindingFragment
import app.base.databinding.BaseViewModel
import app.base.BaseComponent as AppContextProvider
import app.ui.popup.FragmentTabAdapter as MediaPagerAdapter
import app.util.TabDialogHelper
import app.gallery.remove.GalleryRemover
import app.clean.document.ui.CyleLorFragment
import app.clean.document.ui.RemoveMediaTask
import app.clean.document.ui.VideoCleanButtonObserver
import app.clean.document.ui.VideoCleanCallback
import app.clean.document.ui.VideoCleanFlagAction
import app.clean.document.ui.VideoCleanObserver
import app.clean.document.ui.VideoCleanOpenAction
import com.cleanup.module.media.VideoCleanPageListener
import app.clean.document.ui.VideoCleanStatusLambda
import app.clean.document.ui.TabSelectedListener as VideoCleanTabListener
import app.tracking.EventReporter
import app.selection.SelectionManager
import com.app.clean.viewmodel.ScreenViewModel
import net.qandroidgu.uuctsbanana.R.layout as LayoutIds
import app.module.clean.binding.CleanupFragmentVideoCleanBinding as FragmentVideoCleanBinding
import app.gallery.media.query.MediaStoreHelper
import app.framework.base.core.util.helper.StepRunner
import com.google.android.material.tabs.TabLayout
import com.vellafen.module.widget.TxTab
import text.decode.StringDecoder as ByteStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class VideoCleanFragment : BaseBindingFragment() {

    /**
     * Holds the RemoveMediaTask started from the select dialog's first callback, so the task stays
     * reachable from the fragment after it is run.
     */
    var pendingTask: Runnable? = null

    var repositoryHolder: GalleryRemover? = null

    var loadState: (() -> Unit)? = null

    /**
     * Both getters cast the base class's mBinding and mModel on every access, so they throw
     * ClassCastException if the base holds another type.
     */
    val binding get() = bindingOf(this)
    /**
     * JvmName makes the generated getter screenModel for Java callers instead of getModel.
     */
    @get:JvmName("screenModel")
    val model get() = modelOf(this)

    /**
     * Filled in initView in page order; entry i becomes the custom view of tab i, so its order
     * must match the order of the pager's fragments.
     */
    val tabs: MutableList<TxTab> = ArrayList()

    val tabFactory: TabDialogHelper = TabDialogHelper()

    companion object {

        // Index of the page shown first; 0 is the page built from getTabIds.
        const val start_position: Int = 0

        fun bindingOf(fragment: VideoCleanFragment) =
            fragment.mBinding as FragmentVideoCleanBinding

        fun modelOf(fragment: VideoCleanFragment) =
            fragment.mModel as ScreenViewModel
    }

    override fun getLayoutId() = LayoutIds.cleanup_fragment_video_clean

    /**
     * Scoping the provider to requireActivity() lets fragments of the same activity that use this
     * provider share one ScreenViewModel; requireActivity() throws if the fragment is not
     * attached.
     */
    override fun getViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), ScreenViewModel.Factory()).get(ScreenViewModel::class.java)

    /**
     * Both observers use the fragment as lifecycle owner, so they get updates only while it is at
     * least started and are removed when it is destroyed.
     */
    override fun initData() {
        SelectionManager.getInstance()
            .selectedLive.observe(this, VideoCleanButtonObserver(this))
        modelOf(this).resultLiveData.observe(this, VideoCleanObserver(this))
    }

    override fun initView() {
        val fragments: MutableList<Fragment> = mutableListOf()
        // Page 0 gets getTabIds with the flag true; page 1 below gets getSecondTabIds with false.
        fragments.add(
            CyleLorFragment.newInstance(
                tabFactory.getTabIds(),
                true,
                oOO0o00O.decode(byteArrayOf(), 179)
            )
        )
        fragments.add(
            CyleLorFragment.newInstance(
                tabFactory.getSecondTabIds(),
                false,
                oOO0o00O.decode(byteArrayOf(), 116)
            )
        )
        bindingOf(this).viewPager.adapter =
            MediaPagerAdapter(fragments, childFragmentManager)
        bindingOf(this).viewPager.addOnPageChangeListener(VideoCleanPageListener(this))
        bindingOf(this).tabLayout.addOnTabSelectedListener(VideoCleanTabListener())
        // setupWithViewPager rebuilds the tabs from the adapter, so custom views must be set after
        // this call, as the loop below does.
        bindingOf(this).tabLayout.setupWithViewPager(bindingOf(this).viewPager)
        // Falls back to 0 when there is no adapter, which makes the loop do nothing; here it is 2,
        // matching the two TxTabs, and a page count above tabs.size would make tabs[idx] throw
        // IndexOutOfBoundsException.
        val count = bindingOf(this).viewPager.adapter?.count ?: 0
        tabs.add(
            tabFactory.createTxTab(
                oOO0o00O.decode(byteArrayOf(), 33),
                tabFactory.createAltTabs(VideoCleanCallback(this), VideoCleanOpenAction(this))
            )
        )
        tabs.add(
            tabFactory.createTxTab(
                oOO0o00O.decode(byteArrayOf(), 224),
                tabFactory.createStatusTabs(VideoCleanStatusLambda(this), VideoCleanFlagAction(this))
            )
        )
        // Each pager tab shows its TxTab as custom view
        var idx = 0
        while (idx < count) {
            val tab: TabLayout.Tab? = bindingOf(this).tabLayout.getTabAt(idx)
            // getTabAt returns null for an index with no tab, and that index is skipped.
            if (tab != null) {
                tab.customView = tabs[idx]
            }
            idx++
        }
        // With only two pages, a limit of 2 keeps both CyleLorFragments alive while the user
        // switches between them.
        bindingOf(this).viewPager.offscreenPageLimit = 2
        bindingOf(this).viewPager.currentItem = start_position
        bindingOf(this).selectButton.setOnClickListener {
            val items = SelectionManager.getInstance().selectedItems
            // With nothing selected, the click reports nothing and opens no dialog.
            if (items.isEmpty()) return@setOnClickListener
            // revision picks the event's second argument: 2 gives the label decoded with 133, 4
            // the one with 112, and any other value the one with 191; for example, revision 3
            // falls through both checks and uses 191.
            val p1 = modelOf(this).revision
            EventReporter.reportClick(
                oOO0o00O.decode(byteArrayOf(), 2),
                if (p1 != 2) {
                    if (p1 != 4) oOO0o00O.decode(
                        byteArrayOf(),
                        191
                    ) else oOO0o00O.decode(byteArrayOf(), 112)
                } else ByteStringDecoder.decode(byteArrayOf(), 133)
            )
            // Gets the activity, the selected items, a first callback that reports and starts
            // removal, a second callback that only reports, and a decoded label.
            tabFactory.showSelectDialog(
                requireActivity(),
                items,
                {
                    val p1 = modelOf(this).revision
                    EventReporter.reportClick(
                        oOO0o00O.decode(byteArrayOf(), 253),
                        if (p1 != 2) {
                            if (p1 != 4) oOO0o00O.decode(
                                byteArrayOf(),
                                191
                            ) else oOO0o00O.decode(byteArrayOf(), 112)
                        } else ByteStringDecoder.decode(
                            byteArrayOf(),
                            133
                        )
                    )
                    showLoading(
                        oOO0o00O.decode(byteArrayOf(), 197)
                    )
                    setCanceledOnTouchOutside(false)
                    val t = RemoveMediaTask(this)
                    pendingTask = t
                    // run() executes synchronously on the click's thread; any move off that thread
                    // happens inside RemoveMediaTask.
                    t.run()
                },
                {
                    val p1 = modelOf(this).revision
                    EventReporter.reportClick(
                        ByteStringDecoder.decode(byteArrayOf(), 184),
                        if (p1 != 2) {
                            if (p1 != 4) oOO0o00O.decode(
                                byteArrayOf(),
                                191
                            ) else oOO0o00O.decode(byteArrayOf(), 112)
                        } else ByteStringDecoder.decode(
                            byteArrayOf(),
                            133
                        )
                    )
                },
                ByteStringDecoder.decode(byteArrayOf(), 169)
            )
        }
        bindingOf(this).deleteButton.setOnClickListener {
            val items = SelectionManager.getInstance().selectedItems
            if (items.isEmpty()) return@setOnClickListener
            val p1 = modelOf(this).revision
            EventReporter.reportClick(
                ByteStringDecoder.decode(byteArrayOf(), 253),
                if (p1 != 2) {
                    if (p1 != 4) oOO0o00O.decode(
                        byteArrayOf(),
                        191
                    ) else oOO0o00O.decode(byteArrayOf(), 112)
                } else ByteStringDecoder.decode(byteArrayOf(), 133)
            )
            showLoading(ByteStringDecoder.decode(byteArrayOf(), 128))
            setCanceledOnTouchOutside(false)
            // Steps run one after another once the runner is started
            val runner = StepRunner(null)
            runner.add(object : StepRunner.Step() {
                // The step suspends until StepContinuation resumes it with true; a continuation
                // from suspendCoroutine may be resumed only once, and a second resume throws
                // IllegalStateException.
                override suspend fun invoke(): Boolean = suspendCoroutine { continuation ->
                    val next = StepRunner.StepContinuation(continuation)
                    // Items are saved one at a time on IO, then a 2000 ms delay keeps the first
                    // loading message visible; with 3 items that is 3 saveVideoFile calls followed
                    // by 2 s before the next step starts.
                    viewScope.launch(Dispatchers.IO) {
                        for (item in items) {
                            // A fresh MediaStoreHelper is created for each item.
                            val repository = MediaStoreHelper()
                            repository.saveVideoFile(AppContextProvider.appContext(), item.url!!)
                        }
                        delay(2000)
                        next.resume(true)
                    }
                }
            })
            runner.add(object : StepRunner.Step() {
                override suspend fun invoke(): Boolean = suspendCoroutine { continuation ->
                    val next = StepRunner.StepContinuation(continuation)
                    viewScope.launch {
                        // withContext(Dispatchers.Main) puts the showLoading call on the main
                        // thread, then the step waits another 1000 ms before resuming.
                        withContext(Dispatchers.Main) {
                            showLoading(oOO0o00O.decode(byteArrayOf(), 129))
                        }
                        delay(1000)
                        next.resume(true)
                    }
                }
            })
            runner.add(object : StepRunner.Step() {
                override suspend fun invoke(): Boolean = suspendCoroutine { continuation ->
                    val next = StepRunner.StepContinuation(continuation)
                    // Final step closes the loading view and resumes at once, which ends the
                    // runner's sequence.
                    hideLoading()
                    next.resume(true)
                }
            })
            // start() runs in scope rather than viewScope, so the click handler returns right away
            // while the steps go on in the background.
            scope.launch {
                runner.start()
            }
        }
    }
}
