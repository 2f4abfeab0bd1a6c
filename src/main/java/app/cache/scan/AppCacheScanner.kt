/*
 * Scans external storage for the items listed under each package and reports one SectionItem per
 * package through the callback. Each item's resolved path under the storage root is measured, and
 * items with a positive size become DownloadTasks through createTask while their sizes are summed.
 * The skipNext and active flags inherited from BaseCacheScanner control a run: skipNext cancels
 * one whole call, and clearing active stops the scan before the next package.
 */
package app.cache.scan

import android.content.pm.PackageManager
import android.util.Log
import app.db.entity.ItemDetail
import app.download.model2.DownloadTask
import app.download.model2.SectionItem
import app.network.api.text.NameResolver
import app.storage4.FileUtils2
import app.base.BaseComponent
import text.decode.StringDecoder as ByteStringDecoder
import io.reactivex.rxjava3.functions.Consumer
import text.decode.StringDecoder
import java.io.File

class AppCacheScanner : BaseCacheScanner() {

    override fun loadFolders(
        folderPaths: Map<String, List<ItemDetail>>,
        priority: Int, cb: Consumer<SectionItem>
    ) {
        // A set skipNext cancels only this call and resets itself, so the following call scans
        // normally.
        if (skipNext.get()) {
            skipNext.set(false)
            return
        }
        // active is set before scanning; if another thread clears it, the loop stops at the next
        // package and never partway through one.
        active.set(true)
        val root = FileUtils2.getExternalStoragePath()
        if (root.isEmpty()) {
            Log.e(StringDecoder.decode(byteArrayOf(), 140), StringDecoder.decode(byteArrayOf(), 175))
            return
        }
        for ((pkg, items) in folderPaths) {
            if (!active.get()) return
            val tasks = mutableListOf<DownloadTask>()
            var firstUrl = ""
            var totalSize = 0L
            for (item in items) {
                // The title comes from the first item with a non-null url, even if that item is
                // later skipped for having no file.
                if (firstUrl.isEmpty()) firstUrl = item.url ?: ""
                val path = NameResolver.resolveName(item)
                if (path.isNullOrEmpty()) continue
                val f = File(root, path)
                if (!f.exists()) continue
                // For example, a folder of 10 bytes and an empty file give one task and a
                // totalSize of 10, because zero-sized entries are dropped.
                val sz = if (f.isDirectory) FileUtils2.getFolderSize(f)
                    else if (f.exists() && f.isFile) f.length() else 0L
                if (sz > 0) {
                    tasks += createTask(pkg, item, f.path, sz, priority, null)
                    totalSize += sz
                }
            }
            val context = BaseComponent.baseAppComponent.context()
            // An uninstalled package throws NameNotFoundException, which leaves the icon null
            // while the section is still reported.
            val icon = try {
                context.packageManager
                    .getPackageInfo(pkg, 0).applicationInfo.loadIcon(context.packageManager)
            } catch (_: PackageManager.NameNotFoundException) { null }
            // A section is sent even when no task was found, and timestamp carries the summed byte
            // count.
            cb.accept(
                SectionItem(
                    title = firstUrl, subtitle = pkg, icon = icon, timestamp = totalSize,
                    items = tasks, position = priority
                )
            )
        }
    }

    companion object {
        init {
            // decoded once when the class loads; the result is not used
            ByteStringDecoder.decode(byteArrayOf(), 194)
        }
    }
}
