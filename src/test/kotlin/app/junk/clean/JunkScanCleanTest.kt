/*
 * Robolectric tests for the junk scan and clean flow, built around JunkExecutor and PipelineHub. A
 * test ItemLoader feeds SectionItems into the executor, the hub runs it and hands back a Snapshot,
 * and ItemSummaryViewModel turns the snapshot's tasks into a byte total and clean actions. Other
 * tests check that a loader that throws does not block the next scan, flush or clean, and that a
 * clean with no earlier scan reports zero. Results are delivered through the main looper, so each
 * wait idles it and polls for up to five seconds.
 */
package app.junk.clean

import android.os.Environment
import android.os.Looper
import app.base.BaseComponent
import app.cache.scan.FolderLoader
import app.db.entity.ItemDetail
import app.download.model2.DownloadTask
import app.download.model2.SectionItem
import app.download.model2.Snapshot
import app.junk.clean.pipeline.hub.PipelineHub
import app.report.summary.ItemSummaryViewModel
import app.store.items.ItemLoader
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class JunkScanCleanTest {

    // The garbage scan (type 1) over files made on the external storage: the hub's scan lists each file with its size,
    // the junk page's view model sums them, and its clean tasks delete them from disk.
    @Test
    fun theJunkScanListsFilesWithTheirSizesAndTheCleanDeletesThem() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        // Marking the storage as mounted lets the test write real files under the external storage
        // directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val pkg = "com.example.game"
        // mkdirs also creates the missing parent folders of the package cache path.
        val dir = File(Environment.getExternalStorageDirectory(), "Android/data/$pkg/cache").apply { mkdirs() }
        // The sizes 3000 and 1200 add up to the 4200 bytes that the snapshot and the view model
        // must report.
        val a = File(dir, "a.tmp").apply { writeBytes(ByteArray(3000)) }
        val b = File(dir, "b.log").apply { writeBytes(ByteArray(1200)) }
        // The clean database's rules for the package, as InstalledAppsScanner hands them to the folder measurer.
        val rules = listOf(a, b).map {
            // Rule paths are relative to the storage root: removing the root and its slash leaves,
            // for example, Android/data/com.example.game/cache/a.tmp.
            ItemDetail(0L, pkg, "Game", 1, 0, "", it.path.removePrefix(Environment.getExternalStorageDirectory().path + "/"), null, 0)
        }
        val source = object : ItemLoader() {
            override fun load(consumer: Consumer<SectionItem>): Boolean {
                // FolderLoader turns the package's rules into SectionItems and pushes them into
                // the executor's consumer.
                FolderLoader().loadFolders(mapOf(pkg to rules), cb = consumer)
                return true
            }
        }
        // With a batch size of 1 and a single loader, the scan has exactly one source.
        val executor = JunkExecutor(JunkExecutor.Builder().setBatchSize(1).setEntries(listOf(source)))
        var snapshot: Snapshot? = null
        // The suspending run keeps only the last snapshot handed to the callback.
        runBlocking { PipelineHub.getInstance().execute(executor) { snapshot = it } }
        shadowOf(Looper.getMainLooper()).idle()

        val tasks = snapshot!!.items!!.flatMap { it.items.orEmpty() }
        // In these tasks mimeType carries the file path, so the map pairs each path with its size.
        assertEquals(mapOf(a.path to 3000L, b.path to 1200L), tasks.associate { it.mimeType to it.totalBytes })
        assertEquals(4200L, snapshot!!.offset)

        val model = ItemSummaryViewModel()
        model.items = tasks
        assertEquals(4200L, model.totalBytesFlow.value)
        // Each endpoint's callback starts a clean, and the deletes can finish off the test thread,
        // which is why the loop below polls.
        runBlocking { model.actionGroup.endpoints!!.forEach { it.callback() } }
        val end = System.currentTimeMillis() + 5000
        while ((a.exists() || b.exists()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertFalse(a.exists())
        assertFalse(b.exists())
        // Only the files are removed; the cache folder itself stays.
        assertTrue(dir.exists())
    }

    // A loader that fails on its first call ends that run; the next scan, flush and clean start again and call it.
    @Test
    fun aFailedLoaderLeavesTheNextRunFree() {
        BaseComponent.init(RuntimeEnvironment.getApplication())
        // The scan, the hub's flush and the process step each take an executor and are run the
        // same way.
        val runs = listOf<suspend (JunkExecutor) -> Unit>(
            { JunkScanCoroutine(it).scan() },
            { PipelineHub.getInstance().execute(it, null) },
            { ProcessCoroutine(it) {}.invoke() }
        )
        for (run in runs) {
            // The counter starts again for each run, so each of the three runs must reach exactly
            // two calls on its own.
            var calls = 0
            val source = object : ItemLoader() {
                override fun load(consumer: Consumer<SectionItem>): Boolean {
                    // Only the first call throws; every later call succeeds.
                    if (++calls == 1) throw IllegalStateException("unreadable folder")
                    return true
                }
            }
            val executor = JunkExecutor(JunkExecutor.Builder().setBatchSize(1).setEntries(listOf(source)))
            assertThrows(IllegalStateException::class.java) { runBlocking { run(executor) } }
            // The second run reuses the same executor, so the earlier failure must not leave it
            // marked as busy or done.
            runBlocking { run(executor) }
            assertEquals(2, calls)
        }
    }

    // A clean that comes before any scan has reported (the pipeline holds no state yet) frees nothing and says so.
    @Test
    fun aCleanBeforeAnyScanReportsNothingFreed() {
        BaseComponent.init(RuntimeEnvironment.getApplication())
        val freed = mutableListOf<Long>()
        val builder = JunkExecutor.Builder().setBatchSize(1)
        builder.listener = object : JunkExecutor.Callback2 {
            override fun onItems(tag: Long, items: List<DownloadTask?>) {
                freed.add(tag)
            }
        }
        // The executor is put straight into slot 1 with no scan before it, so the pipeline holds
        // no state.
        PipelineHub.getInstance().pipelines[1] = JunkExecutor(builder)
        // Installing an empty list must still report once, with tag 0 as the freed amount.
        PipelineHub.getInstance().install(1, listOf())
        val end = System.currentTimeMillis() + 5000
        while (freed.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Exactly one report is expected, not an empty list and not a repeated report.
        assertEquals(listOf(0L), freed)
    }
}
