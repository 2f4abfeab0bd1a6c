package app.clean.document.ui

import app.download.model2.DownloadTask
import org.junit.Assert.assertEquals
import org.junit.Test

// The document list's size orders: ascending and descending by the item's byte count.
class SizeSortTest {
    private val files = listOf(DownloadTask(name = "b", downloadedBytes = 20), DownloadTask(name = "a", downloadedBytes = 5),
        DownloadTask(name = "c", downloadedBytes = 300))

    @Test
    fun sortsBySizeBothWays() {
        assertEquals(listOf("a", "b", "c"), files.sortedWith(AscendingItemComparatorCopy<Any>()).map { it.name })
        assertEquals(listOf("c", "b", "a"), files.sortedWith(DescendingItemComparator<Any>()).map { it.name })
    }
}
