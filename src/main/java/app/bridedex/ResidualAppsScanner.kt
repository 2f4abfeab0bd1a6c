/*
 * Finds junk entries that belong to packages no longer installed and deletes them on clean. load
 * collects the installed package names and filters the rule database down to entries naming other
 * packages. It then normalizes those entries, groups them by package name and hands the groups to
 * a FolderLoader, which reports sections to the consumer.
 */
package app.bridedex

import app.base.BaseComponent
import app.cache.scan.FolderLoader
import app.cache.scan.LoaderContract
import app.download.model2.SectionItem
import app.junk.scan.repo.PathNormalizer
import app.storage4.FileUtils2
import app.store.items.ItemLoader
import io.reactivex.rxjava3.functions.Consumer

/** Finds what apps that are no longer installed left behind: the junk rules of every package not on the phone. */
class ResidualAppsScanner : ItemLoader() {
    lateinit var downloaderLazy: LoaderContract

    /**
     * Deletes each listed path, which is held in mimeType. Any exception ends the loop and returns
     * false, and later paths are left in place.
     */
    override fun clean(item: SectionItem): Boolean = try {
        item.items?.forEach { FileUtils2.delete(it.mimeType) }
        true
    } catch (e: Exception) {
        false
    }

    override fun load(consumer: Consumer<SectionItem>): Boolean {
        val installed = BaseComponent.baseAppComponent.context().packageManager
            .getInstalledPackages(0).map { it.packageName }.toSet()
        val normalizer = PathNormalizer()
        val residual = normalizer.database.value.fetchAll()
            .filter { !it.name.isNullOrEmpty() && it.name !in installed }.toMutableList()
        normalizer.normalize(residual)
        // Returns false when no uninstalled package has rules, so no folder loader is created.
        if (residual.isEmpty()) return false
        downloaderLazy = FolderLoader()
        downloaderLazy.loadFolders(residual.groupBy { it.name!! }, cb = consumer)
        return true
    }
}
