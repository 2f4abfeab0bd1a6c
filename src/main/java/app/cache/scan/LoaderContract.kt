package app.cache.scan

import app.db.entity.ItemDetail
import app.download.model2.SectionItem
import io.reactivex.rxjava3.functions.Consumer

/** Measures the folders named by the junk rules of each package and hands one group a package to [cb]. */
interface LoaderContract {
    fun loadFolders(folderPaths: Map<String, List<ItemDetail>>, priority: Int = 0, cb: Consumer<SectionItem>)
}
