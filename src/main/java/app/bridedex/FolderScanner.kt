/*
 * Scans one directory for junk through the repository, groups what it finds by package, and passes
 * the groups to a loader chosen by Android version, which delivers results to the consumer. The
 * chosen loader is kept in downloaderLazy, which is set only after a non-empty scan and is
 * replaced on every such call. clean deletes whatever paths the items carry in their mimeType
 * field.
 */
package app.bridedex

import android.os.Build
import android.util.Log
import app.junk.scan.repo.JunkRepository
import app.cache.scan.AppCacheScanner
import app.cache.scan.FolderLoader
import app.cache.scan.LoaderContract
import app.download.model2.SectionItem
import app.junk.clean.PackageGrouping
import app.store.items.ItemLoader
import app.storage4.FileUtils2
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class FolderScanner(
    var directory: String, description: String
) : ItemLoader() {

    var downloaderLazy: LoaderContract? = null

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 97)
        }
    }

    /**
     * Deletes the path held in each task's mimeType field. Returns true when items is null, and
     * false as soon as any delete throws, leaving later files in place.
     */
    override fun clean(residual: SectionItem): Boolean {
        return try {
            residual.items?.forEach { file ->
                FileUtils2.delete(file.mimeType)
            }
            true
        } catch (ignored: Exception) {
            false
        }
    }

    override fun load(consumer: Consumer<SectionItem>): Boolean {
        // An empty directory is rejected before the repository is queried.
        if (directory.isEmpty()) {
            return false
        }

        val scanResult = mutableListOf(directory)
        val junkItems = JunkRepository.getInstance().findJunk(scanResult)
        Log.i(ByteStringDecoder.decode(byteArrayOf(), 61) + directory, StringDecoder.decode(
            byteArrayOf(),
            94
        ) + junkItems?.size)
        // On a null or empty result the consumer still receives one blank SectionItem, so it sees
        // the scan end, while load itself returns false.
        if (junkItems.isNullOrEmpty()) {
            Log.e(
                ByteStringDecoder.decode(byteArrayOf(), 250) + directory, StringDecoder.decode(
                    byteArrayOf(),
                    242
                )
            )
            consumer.accept(SectionItem(title = "", subtitle = "", icon = null, timestamp = 0L, items = null))
            return false
        }

        // Android 11 (API 30) and later use FolderLoader, and older releases use AppCacheScanner.
        downloaderLazy = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            FolderLoader()
        } else {
            AppCacheScanner()
        }

        // scanResult holds only the single scanned directory, so grouping runs against that one
        // root.
        val folders = junkItems.let { directories ->
            PackageGrouping.groupByPackage(scanResult, directories)
        }

        downloaderLazy?.loadFolders(folders, cb = consumer)
        return true
    }
}
