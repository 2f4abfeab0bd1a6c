/*
 * Runs a real junk scan over two files written to Robolectric's external storage and stores the
 * scan's items where the junk detail page reads them. It then opens the page through its ARouter
 * route and checks the size at three levels: the group row, the expanded child entry and the
 * model's selected total. Data goes from ItemLoader through FolderLoader into JunkExecutor under
 * PipelineHub, then to a Snapshot, then to Preferences, and from there into the page's adapter.
 * The scan and the store both finish before the page is created.
 */
package com.vellafen.sceneslib.ui.junkDetail

import android.os.Environment
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.base.BaseComponent
import app.cache.scan.FolderLoader
import app.db.entity.ItemDetail
import app.download.model2.SectionItem
import app.download.model2.Snapshot
import app.junk.clean.JunkExecutor
import app.junk.clean.pipeline.hub.PipelineHub
import app.launch2.registerRoutes
import app.network.config.MarkerData
import app.network.config.SessionRecord
import app.store.items.ItemLoader
import app.storage4.Preferences
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.runBlocking
import net.qandroidgu.uuctsbanana.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import text.decode.StringDecoder
import java.io.File

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class JunkDetailFragmentTest {

    // The junk scan over files made on the external storage hands its sections to the junk detail page (through the memory
    // cache the page reads), opened by its route: it lists the junk group with its size; opening the group lists the app's
    // files with their size, and choosing them counts their size on the clean button.
    @Test
    fun theJunkDetailPageListsTheScannedGroupsWithTheirSizes() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        registerRoutes()
        ARouter.init(app)
        // External storage is marked as mounted before any file is written under it, since the
        // rule paths are taken relative to this root.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val root = Environment.getExternalStorageDirectory()
        val pkg = "com.example.game"
        val dir = File(root, "Android/data/$pkg/cache").apply { mkdirs() }
        // The two files hold 3000 and 1200 bytes, so their sum of 4200 is the size later expected
        // on the group, on the child and in the model.
        val files = listOf(File(dir, "a.tmp").apply { writeBytes(ByteArray(3000)) }, File(dir, "b.log").apply { writeBytes(ByteArray(1200)) })
        // Each rule keeps the file path relative to the storage root, for example
        // Android/data/com.example.game/cache/a.tmp.
        val rules = files.map { ItemDetail(0L, pkg, "Game", 1, 0, "", it.path.removePrefix(root.path + "/"), null, 0) }
        val source = object : ItemLoader() {
            override fun load(consumer: Consumer<SectionItem>): Boolean {
                // FolderLoader walks the rules of the one package and hands each section it finds
                // to the consumer that the executor passes in.
                FolderLoader().loadFolders(mapOf(pkg to rules), cb = consumer)
                return true
            }
        }
        var snapshot: Snapshot? = null
        // The executor has batch size 1 and a single source. runBlocking waits for execute, and
        // the callback keeps the last Snapshot it receives.
        runBlocking { PipelineHub.getInstance().execute(JunkExecutor(JunkExecutor.Builder().setBatchSize(1).setEntries(listOf(source)))) { snapshot = it } }
        // Drains any main-looper tasks posted during the scan before the snapshot is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The !! calls fail the test if the scan gave no snapshot or no items. The items are
        // copied into a MutableList before being stored.
        Preferences.getInstance().put(StringDecoder.decode(byteArrayOf(), 192), snapshot!!.items!!.toMutableList())

        val page = ARouter.getInstance().build("/scene/fragment/junk_detail").navigation() as JunkDetailFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page as Fragment).commitNow()
        ShadowLooper.idleMainLooper()

        val list = page.mBinding.recyclerView
        val group = page.getJunkAdapter().items.single() as SessionRecord
        assertEquals(4200L, group.timestamp)
        // Measuring and laying out the RecyclerView at 1080x1920 creates its rows. Without this,
        // getChildAt(0) would have no view to return.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // 4200 / 1024 is about 4.10, which is shown with one decimal place as 4.1KB.
        assertEquals("4.1KB", list.getChildAt(0).findViewById<TextView>(R.id.size_view).text.toString())

        // Clicking the group row expands it, so afterwards the adapter holds the group at index 0
        // and the app's entry at index 1.
        list.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        val child = page.getJunkAdapter().items[1] as MarkerData
        assertEquals(pkg, child.left.subtitle)
        assertEquals(4200L, child.left.timestamp)
        assertEquals(4200L, page.mModel.totalSizeLiveData.value)
    }
}
