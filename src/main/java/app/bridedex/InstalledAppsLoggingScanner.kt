/*
 * Finds stored leftover files for installed user apps and passes them to a scan loader, logging
 * counts along the way. load lists installed packages and keeps the non-system ones other than
 * this app. It fetches and normalizes the records for those package names, groups them per
 * package, and hands the groups to a loader chosen by SDK level. clean deletes the paths stored on
 * a section's entries.
 */
package app.bridedex

import android.content.pm.ApplicationInfo
import android.os.Build
import android.util.Log
import app.cache.scan.AppCacheScanner
import app.cache.scan.FolderLoader
import app.cache.scan.LoaderContract
import app.download.model2.SectionItem
import app.junk.clean.PackageGrouping
import app.junk.scan.repo.JunkRepository
import app.junk.scan.repo.PathNormalizer
import app.store.items.ItemLoader
import app.storage4.FileUtils2
import app.base.BaseComponent
import io.reactivex.rxjava3.functions.Consumer
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

/**
 * Loads the stored items for all installed user apps.
 * Maps ItemDetail entities to their parent packages and determines scan engine (Android 11+ vs Legacy).
 */
class InstalledAppsLoggingScanner : ItemLoader() {
    /**
     * Assigned only inside load once records are found, so reading it before then, or after a load
     * that returned false, throws UninitializedPropertyAccessException.
     */
    lateinit var downloaderLazy: LoaderContract

    companion object {
        init {
            // Runs the string decoder once when the class is loaded.
            StringDecoder.decode(byteArrayOf(), 243)
        }
    }

    override fun clean(item: SectionItem): Boolean {
        var cleaned = false
        try {
            val entries = item.items
            if (entries != null) {
                for (entry in entries) {
                    // Each entry's mimeType value is what gets passed as the path to delete.
                    FileUtils2.delete(entry.mimeType)
                }
            }
            // Reached whenever the loop ends without throwing, so a null items list also yields
            // true; an exception stops the loop and leaves later entries undeleted.
            cleaned = true
        } catch (e: Exception) {
            // A failed deletion is reported through the false result.
        }
        return cleaned
    }

    override fun load(presenter: Consumer<SectionItem>): Boolean {
        val context = BaseComponent.baseAppComponent.context()

        // An app whose flags include FLAG_SYSTEM gives a nonzero AND and is dropped, as is this
        // app's own package; the !! holds because null applicationInfo was filtered out first.
        val installedApps = context.packageManager
            .getInstalledPackages(0)
            .filter { it?.applicationInfo != null }
            .filter { it.packageName != context.packageName }
            .filter { (it.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) == 0 }

        Log.i(
            ByteStringDecoder.decode(byteArrayOf(), 157),
            ByteStringDecoder.decode(byteArrayOf(), 44) + installedApps.size
        )
        val packageNames = installedApps.map { it.packageName }

        val repository = JunkRepository.getInstance()
        val dataSource = PathNormalizer()
        val junkDetails = dataSource.database.value.fetchByNames(packageNames)
        dataSource.normalize(junkDetails)
        Log.i(
            StringDecoder.decode(byteArrayOf(), 182),
            "${StringDecoder.decode(byteArrayOf(), 10)}${junkDetails?.size}"
        )

        // A null or empty result ends the load with false before any loader is created or the
        // presenter is called.
        if (junkDetails.isNullOrEmpty()) {
            Log.e(
                ByteStringDecoder.decode(byteArrayOf(), 69),
                StringDecoder.decode(byteArrayOf(), 105)
            )
            return false
        }

        val grouped = PackageGrouping.groupByPackage(packageNames, junkDetails)

        // Scanner strategy by Android version
        downloaderLazy = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            FolderLoader()
        } else {
            AppCacheScanner()
        }
        downloaderLazy.loadFolders(grouped, cb = presenter)
        return true
    }
}
