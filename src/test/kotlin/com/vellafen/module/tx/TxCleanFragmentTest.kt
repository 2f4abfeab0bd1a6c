/*
 * Exercises the WeChat clean page under Robolectric with fake mounted storage, a faked WeChat
 * install and ARouter routes. Each test opens the page by route in a bare activity and waits for
 * the page's own scan to end. It then feeds the clean pipeline a scan built from files written to
 * storage. The checks cover the category rows and sizes, the running total, unticking a category,
 * deletion after the clean scene's landing, the layout without WeChat, and a cache too small to
 * list.
 */
package com.vellafen.module.tx

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.base.BaseComponent
import app.cache.scan.FolderLoader
import app.db.entity.ItemDetail
import app.download.model2.SectionItem
import app.download.model2.Slot
import app.download.model2.Snapshot
import app.junk.clean.JunkExecutor
import app.junk.clean.pipeline.hub.PipelineHub
import app.launch2.registerRoutes
import app.module.clean.binding.CleanupItemJunkClassifyBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import io.reactivex.rxjava3.functions.Consumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowStatFs
import text.decode.StringDecoder
import java.io.File

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class TxCleanFragmentTest {

    /**
     * Both are getters, so each use reads the current application and storage directory instead of
     * a value captured when the test object was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val storage get() = Environment.getExternalStorageDirectory()

    @Before
    fun setUp() {
        BaseComponent.init(app)
        MMKV.initialize(app)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // The storage reports 1000 blocks, of which 400 are free and 400 available.
        ShadowStatFs.registerStats(storage, 1000, 400, 400)
        registerRoutes()
        ARouter.init(app)
    }

    // WeChat is the installed package the page looks for (its hidden name).
    private fun installWeChat() {
        val info = PackageInfo().apply {
            packageName = StringDecoder.decode(byteArrayOf(), 14)
            // flags 0 leaves FLAG_SYSTEM unset, so the package registers as an ordinary user
            // install.
            applicationInfo = ApplicationInfo().apply { packageName = this@apply.packageName; flags = 0 }
        }
        shadowOf(app.packageManager).installPackage(info)
    }

    // The WeChat clean page through its route, as the scene card's container opens it with the clean type 2 (WeChat);
    // the page reads the type under two hidden keys, so both carry it.
    private fun openPage(): Pair<FragmentActivity, TxCleanFragment> {
        // Both extras carry the same type, 2, and the pipeline looked up later uses that same key.
        val page = ARouter.getInstance().build("/mc/fragment/TX_CLEAN")
            .withInt(StringDecoder.decode(byteArrayOf(), 162), 2).withInt(StringDecoder.decode(byteArrayOf(), 58), 2)
            .navigation() as Fragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // The main looper is idled so that work the page posts on attach runs before the test
        // reads the page.
        ShadowLooper.idleMainLooper()
        return activity to page as TxCleanFragment
    }

    /**
     * Polls for up to 10 s, pumping the main looper every 20 ms. It returns quietly on timeout,
     * leaving the asserts to fail. The extra idle after the loop runs whatever the last check
     * queued.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Creates any missing parent folders, then writes size zero bytes, so the file's length is
     * exactly the size the tests later assert.
     */
    private fun file(path: String, size: Int) = File(storage, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }

    // The clean database's rules name WeChat's folders; its query is a hidden string here, so the page's scan gets no
    // rules and the rules' folders are measured by the scan's own loader, then handed to the page as its scan reports.
    private fun scanned(executor: JunkExecutor, vararg rules: Pair<String, Int>) {
        val sections = ArrayList<SectionItem>()
        // Each rule becomes one ItemDetail holding its folder path and category; the other fields
        // are the same for every rule.
        val details = rules.map { (path, category) -> ItemDetail(0L, "wx", "WeChat", category, 0, "", path, "", 1) }
        FolderLoader().loadFolders(mapOf(StringDecoder.decode(byteArrayOf(), 14) to details), cb = Consumer { sections += it })
        // The built slot replaces the queue's value, and idling then delivers it to the page
        // before any assert.
        executor.queue.value = Slot(102, Snapshot(offset = sections.sumOf { it.timestamp }, items = sections))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun weChatCacheFoldersAreListedByCategoryAndTheChosenCategoryIsDeleted() {
        installWeChat()
        val images = file("tencent/MicroMsg/cache/a.tmp", 1_500_000)
        val logs = file("tencent/MicroMsg/xlog/b.log", 600_000)
        val (activity, page) = openPage()
        // getValue throws if no pipeline is registered under 2.
        val executor = PipelineHub.getInstance().pipelines.getValue(2)
        // The page's own scan ends on the rules query it cannot run.
        idleUntil { executor.queue.value != null }

        scanned(executor, "tencent/MicroMsg/cache" to 1, "tencent/MicroMsg/xlog" to 4)

        val container = page.cleanContainer
        // The item values match the file sizes, in rule order: 1,500,000 for the cache and 600,000
        // for the logs.
        assertEquals(listOf(1_500_000L, 600_000L), container.items.map { it.timeout })
        assertEquals(View.VISIBLE, container.binding.titleRecycler.visibility)
        // The total is the sum of both categories: 1,500,000 + 600,000 = 2,100,000.
        assertEquals(2_100_000L, page.mModel.defaultEntry.start)
        assertTrue(container.binding.actionText.isClickable)

        // Untick the log category, then clean: only the cache category goes once the clean scene ends.
        val rows = container.binding.titleRecycler.apply {
            // RecyclerView binds rows only after measure and layout; 480 px wide and up to 2000 px
            // tall gives both rows a holder, else findViewHolderForAdapterPosition returns null.
            measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
            layout(0, 0, 480, measuredHeight)
        }
        val row = { i: Int -> DataBindingUtil.getBinding<CleanupItemJunkClassifyBinding>(rows.findViewHolderForAdapterPosition(i)!!.itemView)!! }
        // 1,500,000 / 1024 / 1024 ≈ 1.43, shown as 1.4MB; 600,000 / 1024 = 585.94, shown as
        // 585.9KB.
        assertTrue(row(0).count.text.endsWith("1.4MB"))
        assertTrue(row(1).count.text.endsWith("585.9KB"))
        row(1).box.performClick()
        assertFalse(container.items[1].enabled)
        // Unticking the log row takes its size out of the total: 2,100,000 − 600,000 = 1,500,000.
        assertEquals(1_500_000L, page.mModel.defaultEntry.start)
        container.binding.actionText.performClick()
        // Per the test's comment, deletion waits for the clean scene to end; showing scene 100's
        // CLEAN landing here lets it go ahead.
        ScenesManager.getInstance().getScene(100)!!
            .showLandingFragment(activity, FrameLayout(activity), ScenesLandingStyle.CLEAN)
        idleUntil { !images.parentFile!!.exists() }

        assertFalse(images.exists())
        // The emptied cache folder is removed too, not just its file.
        assertFalse(images.parentFile!!.exists())
        assertTrue(logs.exists())
    }

    @Test
    fun withoutWeChatInstalledThePageShowsItsRecommendationsInsteadOfTheCleanList() {
        // WeChat is not installed here, so the page takes its other branch.
        val (_, page) = openPage()

        assertEquals(View.GONE, page.mBinding.cleanLayout.visibility)
        assertEquals(View.VISIBLE, page.mBinding.recommendLayout.visibility)
        assertEquals(StringDecoder.decode(byteArrayOf(), 230), page.headerContainer.binding.toolbarBinding.toolbar.title)
    }

    @Test
    fun cacheUnderOneThousandKilobytesLeavesNothingToClean() {
        installWeChat()
        // 200,000 / 1024 ≈ 195.3 KB, well under the 1000 KB the test name sets, so no category row
        // should appear.
        file("tencent/MicroMsg/cache/a.tmp", 200_000)
        val (_, page) = openPage()
        val executor = PipelineHub.getInstance().pipelines.getValue(2)
        idleUntil { executor.queue.value != null }

        scanned(executor, "tencent/MicroMsg/cache" to 1)

        assertEquals(View.GONE, page.cleanContainer.binding.titleRecycler.visibility)
        assertEquals(View.VISIBLE, page.cleanContainer.binding.emptyView.visibility)
        assertTrue(page.cleanContainer.items.isEmpty())
    }
}
