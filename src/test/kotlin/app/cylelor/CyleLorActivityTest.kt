package app.cylelor

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseComponent
import app.clean.document.ui.CyleLorFragment
import app.clean.document.ui.DocumentCleanFragment
import app.clean.document.ui.DocumentSortCleanFragment
import app.module.clean.binding.CleanupItemChildDocumentBinding
import app.common.core.data.cache.session.SessionHolder
import app.download.model2.DownloadTask
import app.download.model2.SectionItem
import app.launch2.registerRoutes
import app.model.TrackInfo
import app.ui.popup.FragmentTabAdapter
import app.module.clean.binding.CleanupItemMediaChildBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.vellafen.module.cyleLor.VideoCleanFragment
import com.vellafen.module.widget.SortPopWindow
import com.vellafen.module.widget.dialog.NormalDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import text.decode.StringDecoder
import java.io.File

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class CyleLorActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    // Stands in for MediaStore (test code only): deleting a video's row deletes its file, as the media provider does.
    class MediaProvider : ContentProvider() {
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
            if (files.remove(ContentUris.parseId(uri))?.delete() == true) 1 else 0
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 0

        companion object {
            val files = HashMap<Long, File>()
        }
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun video(id: Long, name: String, size: Int): DownloadTask {
        val file = File(app.filesDir, name).apply { writeBytes(ByteArray(size)) }
        MediaProvider.files[id] = file
        return DownloadTask(name = name, path = file.path, downloadedBytes = System.currentTimeMillis(),
            totalBytes = size.toLong(), extra = TrackInfo(id = id, name = name, path = file.path))
    }

    private fun rows(list: CyleLorFragment) = list.adapter.list.filterIsInstance<DownloadTask>()

    // The scanner hands the videos over in SessionHolder; the page opens by its route with the video page code (3),
    // sorts by size from its first tab's menu, and deletes the chosen video once the dialog is confirmed.
    @Test
    fun theVideoPageSortsBySizeAndDeletesTheConfirmedVideoUntilTheBinDatabase() {
        BaseComponent.init(app)
        MMKV.initialize(app)
        registerRoutes()
        ARouter.init(app)
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        val videos = mutableListOf(video(1, "a.mp4", 300), video(2, "b.mp4", 100), video(3, "c.mp4", 200))
        SessionHolder.instance.store(StringDecoder.decode(byteArrayOf(), 66), SectionItem(timestamp = 600, items = videos))

        ARouter.getInstance().build("/mc/activity/cyleLor")
            .withInt(StringDecoder.decode(byteArrayOf(), 157), 3).withInt(StringDecoder.decode(byteArrayOf(), 192), 3)
            .navigation(app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(CyleLorActivity::class.java.name, started.component!!.className)
        val controller = Robolectric.buildActivity(CyleLorActivity::class.java, started).create().start().resume()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        // The list pages get their codes under one hidden key and read them under another (one string in the app, two
        // placeholders here): the test also puts them under the key the list reads, before the pager first lays out.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<VideoCleanFragment>().single()
        (page.binding.viewPager.adapter as FragmentTabAdapter).fragments.forEach {
            val args = it.requireArguments()
            args.putIntegerArrayList(StringDecoder.decode(byteArrayOf(), 167), args.getIntegerArrayList(StringDecoder.decode(byteArrayOf(), 94)))
        }
        controller.visible()
        // The pager's pages are the page's own children.
        idleUntil { page.childFragmentManager.fragments.any { it is CyleLorFragment && it.isResumed } }
        val list = page.childFragmentManager.fragments.filterIsInstance<CyleLorFragment>().first { it.isResumed }
        assertEquals(listOf("c.mp4", "b.mp4", "a.mp4"), rows(list).map { it.name })

        // The first tab's menu: its first item sorts by size, largest first.
        page.binding.tabLayout.getTabAt(0)!!.select()
        val menu = shadowOf(app).latestPopupWindow as SortPopWindow
        val items = menu.recyclerView!!.apply { measure(500, 800); layout(0, 0, 500, 800) }
        items.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(300L, 200L, 100L), rows(list).map { it.totalBytes })

        // Choose the 200-byte video, then delete and confirm.
        val recycler: RecyclerView = list.mBinding.recyclerView
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 480, 2000)
        val row = recycler.findViewHolderForAdapterPosition(list.adapter.list.indexOf(videos[2]))!!
        (androidx.databinding.DataBindingUtil.getBinding<CleanupItemMediaChildBinding>(row.itemView))!!.checkBox.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        page.binding.selectButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<NormalDialogFragment>().single()
        dialog.binding.confirm.performClick()
        idleUntil { !File(app.filesDir, "c.mp4").exists() }

        // MediaStore deleted the file and a copy went to the recycle bin folder; recording it in the bin's database
        // fails on its hidden table SQL, so the removal ends in RemoveMediaTask's own catch and the row stays listed.
        assertFalse(File(app.filesDir, "c.mp4").exists())
        assertTrue(File(app.cacheDir.absolutePath + StringDecoder.decode(byteArrayOf(), 137) + "c.mp4").isFile)
        assertTrue(File(app.filesDir, "a.mp4").exists() && File(app.filesDir, "b.mp4").exists())
        assertEquals(listOf("a.mp4", "c.mp4", "b.mp4"), rows(list).map { it.name })
    }

    // The document page (code 4) deletes a chosen file itself: once confirmed, the file and its row are gone. A chosen
    // document that its provider does not delete (no provider serves its uri here) stays listed.
    @Test
    fun theDocumentPageDeletesTheConfirmedFile() {
        BaseComponent.init(app)
        MMKV.initialize(app)
        registerRoutes()
        ARouter.init(app)
        val docs = listOf("x.pdf" to 100, "y.txt" to 300).mapIndexed { i, (name, size) ->
            val file = File(app.filesDir, name).apply { writeBytes(ByteArray(size)) }
            DownloadTask(name = name, url = name, path = file.path, downloadedBytes = 1000L + i, totalBytes = size.toLong())
        }
        val kept = DownloadTask(name = "z.pdf", url = "z.pdf", path = File(app.filesDir, "z.pdf").apply { writeBytes(ByteArray(50)) }.path,
            downloadedBytes = 1002L, totalBytes = 50, thumbnailUri = Uri.parse("content://nowhere/document/z"))
        SessionHolder.instance.store(StringDecoder.decode(byteArrayOf(), 66), SectionItem(timestamp = 450, items = (docs + kept).toMutableList()))

        ARouter.getInstance().build("/mc/activity/cyleLor")
            .withInt(StringDecoder.decode(byteArrayOf(), 157), 4).withInt(StringDecoder.decode(byteArrayOf(), 192), 4)
            .navigation(app)
        val controller = Robolectric.buildActivity(CyleLorActivity::class.java, shadowOf(app).nextStartedActivity).create().start().resume()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        // As for the media lists: the page codes are also put under the key the list reads.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<DocumentCleanFragment>().single()
        (page.mBinding.cleanupDocumentPager.adapter as FragmentTabAdapter).fragments.forEach {
            val args = it.requireArguments()
            args.putIntegerArrayList(StringDecoder.decode(byteArrayOf(), 146), args.getIntegerArrayList(StringDecoder.decode(byteArrayOf(), 121)))
        }
        controller.visible()
        idleUntil { page.childFragmentManager.fragments.any { it is DocumentSortCleanFragment && it.isResumed } }
        val list = page.childFragmentManager.fragments.filterIsInstance<DocumentSortCleanFragment>().first { it.isResumed }
        fun rows() = list.getAdapter().items.filterIsInstance<DownloadTask>().map { it.name }
        assertEquals(listOf("x.pdf", "y.txt", "z.pdf"), rows())

        val recycler = list.getBinding().recyclerView
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 480, 2000)
        for (doc in listOf(docs[0], kept)) {
            val row = recycler.findViewHolderForAdapterPosition(list.getAdapter().items.indexOf(doc))!!
            androidx.databinding.DataBindingUtil.getBinding<CleanupItemChildDocumentBinding>(row.itemView)!!.selectBox.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        page.mBinding.cleanupDocumentDelete.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.fragments.filterIsInstance<NormalDialogFragment>().single().binding.confirm.performClick()
        idleUntil { rows().size == 2 }

        assertEquals(listOf("y.txt", "z.pdf"), rows())
        assertFalse(File(app.filesDir, "x.pdf").exists())
        assertTrue(File(app.filesDir, "y.txt").exists() && File(app.filesDir, "z.pdf").exists())
    }

    // The video page (code 3) recreated by the system, as after a rotation: the activity keeps the one page it restored.
    @Test
    fun aRecreatedPageKeepsOnePage() {
        BaseComponent.init(app)
        MMKV.initialize(app)
        SessionHolder.instance.store(StringDecoder.decode(byteArrayOf(), 66), SectionItem(timestamp = 0, items = mutableListOf()))
        val intent = Intent(app, CyleLorActivity::class.java).putExtra(StringDecoder.decode(byteArrayOf(), 157), 3)
        val controller = Robolectric.buildActivity(CyleLorActivity::class.java, intent).create().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // As above: the page codes are also put under the key the list reads.
        val page = controller.get().supportFragmentManager.fragments.filterIsInstance<VideoCleanFragment>().single()
        (page.binding.viewPager.adapter as FragmentTabAdapter).fragments.forEach {
            val args = it.requireArguments()
            args.putIntegerArrayList(StringDecoder.decode(byteArrayOf(), 167), args.getIntegerArrayList(StringDecoder.decode(byteArrayOf(), 94)))
        }
        controller.visible()
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is VideoCleanFragment })
    }
}
