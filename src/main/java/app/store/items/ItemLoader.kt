package app.store.items

import app.download.model2.SectionItem
import io.reactivex.rxjava3.functions.Consumer

/** One source of the junk scan: finds groups of files and hands each to the consumer; cleans a group it found. */
abstract class ItemLoader {

    /** Scans; false when there was nothing to scan. */
    abstract fun load(consumer: Consumer<SectionItem>): Boolean

    /** Deletes the files of [item]; false when deleting failed. */
    open fun clean(item: SectionItem): Boolean = false

    /** [clean] under the name the pop-up's cache scenes call it. */
    fun store(item: SectionItem): Boolean = clean(item)
}
