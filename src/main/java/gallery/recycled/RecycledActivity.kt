/*
 * Shows recycled media items under two tabs, each a RecycledFragment page, and enables the delete
 * and restore buttons only when the selected tab's list has items. Items arrive in allItems, and
 * refreshList splits them into picked and others by matchesMimeType. Every assignment to tabKey,
 * including through currentTab, re-runs refreshList. Other classes read the active list through
 * pickItems and re-run the split through refreshList. onDestroy resets the shared item store to an
 * empty list.
 */
package gallery.recycled

import text.decode.StringDecoder as oOO0o00O
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import text.decode.StringDecoder
import app.base.databinding.BaseBindingActivity
import app.gallery.preview.GalleryPagerAdapter
import net.qandroidgu.uuctsbanana.R.layout as LayoutIds
import app.gallery.preview.ListChangeObserver
import app.gallery.preview.PageChangeListener2
import app.gallery.preview.RecycledFragment
import app.gallery.preview.SelectionClickListener
import app.gallery.preview.databinding.CleanupxActivityRecycledBinding as RecycledBinding
import app.media.model.MediaItem
import app.gallery.repository.RecycledRepository
import app.gallery.repository.RecycledViewModel
import app.task.RecycledItemStore
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.gallery.RecycledActivityRegisterListener
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlin.properties.Delegates

/**
 * 回收站
 */
@Route(path = "/gallery/recycled")
class RecycledActivity : BaseBindingActivity<RecycledBinding, RecycledViewModel>() {

    /**
     * This class only reads allItems and never adds to it, so it must be filled from outside
     * before refreshList can split it.
     */
    val allItems = ArrayList<MediaItem>()
    /**
     * picked and others are rebuilt only when allItems is not empty; otherwise they keep their
     * previous contents.
     */
    val picked = ArrayList<MediaItem>()
    val others = ArrayList<MediaItem>()

    // 当前标签，变化时刷新按钮状态
    var tabKey: String by Delegates.observable(StringDecoder.decode(byteArrayOf(), 173)) { _, _, _ ->
        refreshList()
    }
    /**
     * Delegates.observable runs its callback on every assignment, even when the value is
     * unchanged, so setting this property always refreshes the buttons.
     */
    var currentTab: String
        get() = tabKey
        set(value) { tabKey = value }

    override fun getLayoutId(): Int = LayoutIds.cleanupx_activity_recycled

    override fun onCreateReady(bundle: Bundle?) {
    }

    override fun initViews() {
        binding.appBar.toolbar.apply {
            title = StringDecoder.decode(byteArrayOf(), 229)
            setNavigationOnClickListener { finish() }
        }
        window.apply {
            statusBarColor = Color.TRANSPARENT
            // Together with the transparent status bar, this lets the layout draw behind the
            // status bar.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // The display cutout mode exists only from API 28, hence the version guard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }

        val fragments = ArrayList<Fragment>()
        val tabTitles = arrayListOf(StringDecoder.decode(byteArrayOf(), 42), oOO0o00O.decode(byteArrayOf(), 52))

        binding.tabLayout.apply {
            for (tab in tabTitles) {
                val newTab = newTab().apply {
                    this.text = tab
                }
                // Only the first tab is selected, since tabCount is zero only before the first
                // add.
                addTab(newTab, tabCount == 0)
            }
        }
        // The fragments are added in the same order as tabTitles, and both lists go to the
        // adapter.
        fragments.add(RecycledFragment.newInstance(StringDecoder.decode(byteArrayOf(), 204)))
        fragments.add(RecycledFragment.newInstance(StringDecoder.decode(byteArrayOf(), 38)))
        binding.viewPager.apply {
            adapter = GalleryPagerAdapter(this@RecycledActivity, fragments, tabTitles, supportFragmentManager, 1)
            addOnPageChangeListener(PageChangeListener2(this@RecycledActivity))
        }
        // This call rebuilds the TabLayout's tabs from the pager adapter's page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.btnDelete.setOnClickListener(RecycledActivityRegisterListener(this))
        binding.btnRestore.setOnClickListener(SelectionClickListener(this))

        // Binding to the activity's lifecycle means updates arrive only while it is started, and
        // the observer is removed on destroy.
        RecycledItemStore.getInstance().items.observe(this, ListChangeObserver(this))
    }

    /**
     * This returns the live list, not a copy. Any tabKey other than the one matched key, including
     * the initial value, selects others.
     */
    fun currentItems(): List<MediaItem> {
        return when (tabKey) {
            oOO0o00O.decode(byteArrayOf(), 245) -> picked
            else -> others
        }
    }

    private fun refreshList() {
        if (allItems.isEmpty()) {
            setButtonsEnabled(false)
            return
        }

        picked.clear()
        others.clear()
        for (item in allItems) {
            if (item.matchesMimeType()) {
                picked.add(item)
            } else {
                others.add(item)
            }
        }

        // The whole list may be non-empty while the current tab's subset is empty, so each tab
        // also checks its own subset.
        if (tabKey == StringDecoder.decode(byteArrayOf(), 219) && picked.isEmpty()) {
            setButtonsEnabled(false)
            return
        }

        if (tabKey == oOO0o00O.decode(byteArrayOf(), 43) && others.isEmpty()) {
            setButtonsEnabled(false)
            return
        }

        setButtonsEnabled(true)
    }

    /**
     * Buttons are turned off by making them unclickable and half transparent; isEnabled is never
     * changed.
     */
    fun setButtonsEnabled(b: Boolean) {
        if (b) {
            binding.btnDelete.apply {
                isClickable = true
                alpha = 1f
            }
            binding.btnRestore.apply {
                isClickable = true
                alpha = 1f
            }
        } else {
            binding.btnDelete.apply {
                isClickable = false
                alpha = 0.5f
            }
            binding.btnRestore.apply {
                isClickable = false
                alpha = 0.5f
            }
        }
    }

    /**
     * ViewModelProvider reuses the existing instance across configuration changes, so the factory
     * builds a repository only on first creation.
     */
    override fun createViewModel(): RecycledViewModel {
        return ViewModelProvider(this, RecycledViewModel.Factory(
                RecycledRepository(
                        GalleryDataBase.instance.dao()
                )
        )).get(RecycledViewModel::class.java)
    }

    companion object {
        fun pickItems(activity: RecycledActivity): List<MediaItem> = activity.currentItems()

        /**
         * This exposes the private refreshList to code outside the class.
         */
        fun refreshList(activity: RecycledActivity) = activity.refreshList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The store is a shared instance, so clearing it here keeps a later screen from seeing
        // this session's items.
        RecycledItemStore.getInstance().items.value = ArrayList()
    }
}
