/*
 * Scans folders one level below a directory under external storage for files whose names end with
 * a given suffix. Each match becomes a download task, and one section holding all the tasks is
 * handed to the consumer. load first collects MediaLink entries in a list, then maps them to
 * DownloadTask entries while summing their sizes, and finally fills in the section and emits it
 * once. clean keeps no state and always reports success.
 */
package app.storage.documents

import app.model.TrackInfo
import app.storage4.FileUtils2
import app.store.items.ItemLoader
import app.download.model2.DownloadTask
import app.download.model2.KeyValue
import app.download.model2.MediaLink
import app.download.model2.SectionItem
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder
import io.reactivex.rxjava3.functions.Consumer
import text.decode.StringDecoder
import java.io.File
import kotlin.random.Random

class FileScanner : ItemLoader() {
    override fun load(consumer: Consumer<SectionItem>): Boolean {
        val sectionList = SectionItem(
            3, StringDecoder.decode(
                byteArrayOf(), 95
            ), ByteStringDecoder.decode(
                byteArrayOf(), 25
            ), null, header = KeyValue(
                ByteStringDecoder.decode(byteArrayOf(), 91),
                StringDecoder.decode(byteArrayOf(), 228)
            )
        )
        // Matching files found one level below the root directory
        val mlList = ArrayList<MediaLink>()
        // The scanned root is the external storage path with a decoded segment appended to it.
        val path = BuilderDecoder.appendDecoded(
            byteArrayOf(),
            122,
            BuilderDecoder.builderOf(FileUtils2.getExternalStoragePath())
        )
        val dir = File(path)
        if (dir.exists() && dir.isDirectory()) {
            val files = dir.listFiles()
            // listFiles returns null when a directory cannot be read, so such a directory is
            // skipped instead of failing the load.
            if(null != files) {
                for (subDir in files) {
                    // Only entries inside subfolders are checked, so files lying directly in the
                    // root, and anything nested two or more levels down, are never picked up.
                    if (subDir.isDirectory()) {
                        val subFiles = subDir.listFiles()
                        if (null != subFiles) {
                            for (entry in subFiles) {
                                if (entry.isFile()) {
                                    // The false argument keeps the suffix match case-sensitive.
                                    if (entry.getName().endsWith(
                                            ByteStringDecoder.decode(byteArrayOf(), 177), false
                                        )
                                    ) {
                                        mlList.add(
                                            MediaLink(
                                                entry.lastModified(),
                                                entry.absolutePath,
                                                entry.length()
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val taskList = ArrayList<DownloadTask>()
        var totalSize:Long = 0
        for (ml in mlList) {
            val timestamp = ml.id
            val id: Long = ml.size
            // Each task gets a random track id from 1 up to Long.MAX_VALUE, so an id is never zero
            // but changes on every load of the same file.
            taskList.add(
                DownloadTask(
                    status = 0,
                    priority = 3,
                    name = StringDecoder.decode(byteArrayOf(), 179),
                    url = ByteStringDecoder.decode(byteArrayOf(), 206),
                    downloadedBytes = timestamp,
                    totalBytes = id,
                    mimeType = ml.name,
                    extra = TrackInfo(
                        LongRange(1L, Long.MAX_VALUE).random(Random.Default),
                        name = ml.name,
                        uri = ByteStringDecoder.decode(byteArrayOf(), 131)
                    )
                )
            )
            // 大小
            totalSize += ml.size
        }
        // The section's timestamp field receives the summed size of all matched files. For
        // example, when nothing matched it is 0, and an empty task list is still emitted.
        sectionList.timestamp = totalSize
        sectionList.items = taskList
        consumer.accept(sectionList)
        // True is returned even when the root directory does not exist.
        return true
    }

    /**
     * Nothing is released here, and any section is accepted with true returned.
     */
    override fun clean(sectionItem: SectionItem): Boolean {
        return true
    }
}
