/*
 * Recursively collects the files under the external storage root that pass an extension filter and
 * turns each into a ShortcutItem. Each item carries the label, icon and package name read from the
 * archive's application info, plus the file's path, modification time, byte size and formatted
 * size. scanApks drives the whole process: it first gathers every path, then builds the items. The
 * label, icon and package helpers each call Anchor.getArchiveAppInfo on their own, so each file is
 * looked up three times. All three share a context taken from the application component.
 */
package app.scanner

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Environment
import app.chat.store.ShortcutItem
import app.util2.DebugLog
import java.io.File
import java.io.FileFilter
import text.decode.StringDecoder
import app.base.BaseComponent
import app.base.common.lib.util.apk.Anchor
import app.cache.CacheSettings
import text.decode.StringDecoder as ByteStringDecoder

object ApkScanner {

    init {
        // Runs once, on first access to the object; the decoded result is discarded.
        StringDecoder.decode(byteArrayOf(), 181)
    }

    fun scanApks(): List<ShortcutItem> {
        val apkFiles = mutableListOf<File>()
        
        // Falls back to an empty path when external storage is not mounted; collectFiles returns
        // at once if that path does not exist.
        val rootPath: String = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            Environment.getExternalStorageDirectory().absolutePath
        } else {
            ""
        }
        val rootFile = File(rootPath)
        // Directories always pass this filter so recursion can descend; files pass only when their
        // name ends with the extension.
        val extensionFilter = ExtensionFilter(StringDecoder.decode(byteArrayOf(), 145))
        collectFiles(apkFiles, rootFile, extensionFilter)

        // Holds one item per collected file, in traversal order.
        val result = ArrayList<ShortcutItem>(apkFiles.size)
        for (apkFile in apkFiles) {
            DebugLog.logWarning(ByteStringDecoder.decode(byteArrayOf(), 49), ByteStringDecoder.decode(byteArrayOf(), 215) + apkFile.path)
            val filePath = apkFile.path
            val label = loadApkLabel(filePath)
            val icon = loadApkIcon(filePath)
            val packageName = extractPackageName(filePath)
            // The size text joins formatSize and formatUnit with no separator. When archive info
            // is unavailable, the label and package name are empty and the icon is null.
            result.add(ShortcutItem(label, packageName, filePath, apkFile.lastModified(), icon, apkFile.length(), CacheSettings.formatSize(apkFile.length()) + CacheSettings.formatUnit(apkFile.length())))
        }
        return result
    }

    private fun loadApkLabel(path: String): String {
        val ctx = getContext()
        val appInfo = Anchor.getArchiveAppInfo(ctx, path)
        return if (appInfo != null) {
            ctx.packageManager.getApplicationLabel(appInfo).toString()
        } else {
            ""
        }
    }

    private fun loadApkIcon(path: String): Drawable? {
        val ctx = getContext()
        val appInfo = Anchor.getArchiveAppInfo(ctx, path)
        return if (appInfo != null) {
            ctx.packageManager.getApplicationIcon(appInfo)
        } else {
            null
        }
    }

    /**
     * Every helper resolves its context here, from the application held by BaseComponent.
     */
    private fun getContext(): android.content.Context {
        val base = BaseComponent.baseAppComponent
        return base.application()
    }

    private fun extractPackageName(path: String): String {
        val ctx = getContext()
        val appInfo = Anchor.getArchiveAppInfo(ctx, path)
        return appInfo?.packageName ?: ""
    }

    /**
     * Depth-first walk in which a path that is a file is added without checking the filter, so a
     * root that is itself a file is kept. Example: root/a/b.apk lists root, recurses into a and
     * adds b.apk. A null from listFiles, such as for an unreadable directory, ends that branch.
     */
    private fun collectFiles(result: MutableList<File>, dir: File?, filter: FileFilter) {
        if (dir == null || !dir.exists()) return
        if (dir.isFile) {
            result.add(dir)
            return
        }
        val children = dir.listFiles(filter) ?: return
        for (child in children) {
            collectFiles(result, child, filter)
        }
    }

    fun delete(context: android.content.Context, name: String) {
    }

    class ExtensionFilter(val extension: String) : FileFilter {
        override fun accept(file: File?): Boolean {
            if (file == null) return false
            // The match ignores case, so App.APK matches .apk.
            return file.isDirectory || file.name.endsWith(extension, ignoreCase = true)
        }
    }
}
