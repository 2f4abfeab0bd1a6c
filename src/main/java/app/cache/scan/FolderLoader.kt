/*
 * Walks each package's rules and turns every path with a nonzero size into a task. It hands cb one
 * group per package, titled by the first rule's url and carrying the summed bytes. Paths are
 * measured through File when readable, else through the persisted read grants. Clearing active
 * stops the walk between packages, and setting skipNext makes the next call return at once.
 */
package app.cache.scan

import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.base.BaseComponent
import app.db.entity.ItemDetail
import app.download.model2.DownloadTask
import app.download.model2.SectionItem
import app.network.api.text.NameResolver
import app.storage4.FileUtils2
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/** Measures a rule's folder directly where it can be read, else through a granted document tree (Android/data on Android 11+). */
class FolderLoader : LoaderContract {

    val active = AtomicBoolean(true)
    val skipNext = AtomicBoolean(false)

    override fun loadFolders(folderPaths: Map<String, List<ItemDetail>>, priority: Int, cb: Consumer<SectionItem>) {
        // getAndSet clears the flag, so one set skips exactly one call.
        if (skipNext.getAndSet(false)) return
        active.set(true)
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) return
        val root = Environment.getExternalStorageDirectory()
        val context = BaseComponent.baseAppComponent.context()
        val trees = context.contentResolver.persistedUriPermissions.filter { it.isReadPermission }.map { it.uri }
        for ((pkg, items) in folderPaths) {
            // Checked before each package, so a stop lets the package in progress finish and
            // deliver its group.
            if (!active.get()) return
            val tasks = mutableListOf<DownloadTask>()
            var name = ""
            var total = 0L
            for (item in items) {
                if (name.isEmpty()) name = item.url ?: ""
                val path = NameResolver.resolveName(item)
                if (path.isNullOrEmpty()) continue
                val file = File(root, path)
                var uri: Uri? = null
                val size = if (file.canRead()) {
                    if (file.isDirectory) FileUtils2.getFolderSize(file) else file.length()
                } else {
                    // Only this branch sets uri, so directly readable paths get a null
                    // thumbnailUri; a path found nowhere counts as 0.
                    findDocument(trees, path)?.let { uri = it.uri; sizeOf(it) } ?: 0L
                }
                if (size > 0) {
                    tasks += DownloadTask(pkg, item.count ?: 0, item.total ?: 0, "", item.type ?: "", 0L, size,
                        file.path, priority = priority, thumbnailUri = uri)
                    total += size
                }
            }
            val icon = try {
                context.packageManager.getApplicationIcon(pkg)
            } catch (_: PackageManager.NameNotFoundException) { null }
            // Sent even when no path had any size, with empty tasks and a zero timestamp.
            cb.accept(SectionItem(title = name, subtitle = pkg, icon = icon, timestamp = total, items = tasks, position = priority))
        }
    }

    // The document under a granted tree whose path (relative to the primary storage) leads to [path].
    private fun findDocument(trees: List<Uri>, path: String): DocumentFile? {
        val context = BaseComponent.baseAppComponent.context()
        val target = path.trim('/')
        for (tree in trees) {
            // A tree id such as primary:Android/data gives Android/data. A target
            // Android/data/x/cache then matches, while Android/database fails the slash check.
            val treePath = DocumentsContract.getTreeDocumentId(tree).substringAfter(':').trim('/')
            if (target != treePath && !target.startsWith("$treePath/")) continue
            var doc = DocumentFile.fromTreeUri(context, tree) ?: continue
            // A missing segment ends the search with null, without trying later trees.
            for (segment in target.removePrefix(treePath).split('/').filter { it.isNotEmpty() }) {
                doc = doc.findFile(segment) ?: return null
            }
            return doc
        }
        return null
    }

    private fun sizeOf(doc: DocumentFile): Long =
        if (doc.isDirectory) doc.listFiles().sumOf { sizeOf(it) } else doc.length()
}
