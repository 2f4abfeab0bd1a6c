/*
 * Gathers media files from one of two places and hands them to a consumer as a single section. On
 * Android 11 (API 30) and later, the files come from a document tree whose URI is stored in shared
 * preferences. On older versions, they come from a directory under external storage. Each file
 * becomes a MediaLink. load then turns each MediaLink into a finished DownloadTask, adds up the
 * sizes, and fills a SectionItem with the results. No state is kept between calls; every call
 * lists the files again.
 */
package app.storage.documents

import text.decode.StringDecoder as oOO0o00O
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import text.decode.StringDecoder as StringOutlines
import text.decode.StringDecoder as StringCodec
import app.base.BaseComponent.baseAppComponent
import app.download.model2.DownloadTask
import app.download.model2.KeyValue
import app.download.model2.MediaLink
import app.download.model2.SectionItem
import app.store.items.ItemLoader
import app.storage4.FileUtils2
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

class DocumentFileSource : ItemLoader() {
    fun listPersistedFiles(): List<MediaLink> {
        val sourceMedia = mutableListOf<MediaLink>()
        val prefs = baseAppComponent.application().getSharedPreferences(oOO0o00O.decode(byteArrayOf(), 116), 0)
        val treeUri = Uri.parse(prefs.getString(oOO0o00O.decode(byteArrayOf(), 177), ""))
        // If fromTreeUri returns null, no scan happens and the method returns an empty list.
        val documentUri = DocumentFile.fromTreeUri(baseAppComponent.application(), treeUri)?.uri
        if (documentUri != null) {
            val fileDocuments = DocumentFile.fromTreeUri(baseAppComponent.application(), documentUri)!!.listFiles()
            for (docFile in fileDocuments) {
                // Only top-level directories whose document id equals the decoded value are
                // searched; scanTree reports each file it finds through the lambda, which adds it
                // to the list.
                if (docFile.isDirectory && DocumentsContract.getDocumentId(docFile.uri) == StringCodec.decode(byteArrayOf(), 139) + StringCodec.decode(byteArrayOf(), 47)) {
                    val sourceUri = docFile.uri
                    scanTree(sourceUri) { sourceMedia.add(it) }
                }
            }
        }
        return sourceMedia
    }

    // Walks the directory tree and reports every file found inside a matching folder.
    fun scanTree(source: Uri, action: Consumer<MediaLink>) {
        val fileDocuments = DocumentFile.fromTreeUri(baseAppComponent.application(), source)!!.listFiles()
        for (docFile in fileDocuments) {
            if (docFile.isDirectory) {
                // A matching directory only has its direct files reported, so its subfolders are
                // never opened; any other directory is searched recursively.
                if (DocumentsContract.getDocumentId(docFile.uri) == StringCodec.decode(byteArrayOf(), 139) + StringCodec.decode(byteArrayOf(), 181)) {
                    val childDocuments = DocumentFile.fromTreeUri(baseAppComponent.application(), docFile.uri)!!.listFiles()
                    for (mediaFile in childDocuments) {
                        if (mediaFile.isFile) {
                            val name = mediaFile.name
                            var channel = ""
                            if (name != null) {
                                val position = name.indexOf(oOO0o00O.decode(byteArrayOf(), 44))
                                // The channel is the part of the name after the first separator.
                                // If there is no separator, indexOf returns -1 and substring(0)
                                // keeps the whole name. If the separator is at index 3, the
                                // channel starts at index 4.
                                channel = name.substring(position + 1)
                            }
                            // The file's last-modified time is used as the id, and the content URI
                            // is kept so the file can be opened later.
                            val mediaLink = MediaLink(mediaFile.lastModified(), "", mediaFile.length(), channel, mediaFile.name!!, mediaFile.uri)
                            action.accept(mediaLink)
                        }
                    }
                } else {
                    scanTree(docFile.uri, action)
                }
            }
        }
    }

    fun listLocalFiles(): List<MediaLink>? {
        val sourceMedia = mutableListOf<MediaLink>()
        val directoryPath = StringOutlines.appendDecoded(byteArrayOf(), 88, StringOutlines.builderOf(FileUtils2.getExternalStoragePath()))
        val sourceDirectory = File(directoryPath)
        if (!sourceDirectory.exists()) {
            // A missing directory gives null, while a directory with nothing in it gives an empty
            // list; load adds nothing in either case.
            return null
        }
        val sourceFiles = sourceDirectory.listFiles()
        if (sourceFiles != null) {
            for (source in sourceFiles) {
                val name = source.name
                val position = source.name.indexOf(oOO0o00O.decode(byteArrayOf(), 195))
                val channel = name.substring(position + 1)
                val mediaLink = MediaLink(
                    id = source.lastModified(),
                    name = "$directoryPath/${source.name}",
                    size = source.length(),
                    subtitle = channel,
                    title = source.name
                )
                sourceMedia.add(mediaLink)
            }
        }
        return sourceMedia
    }

    override fun load(consumer: Consumer<SectionItem>): Boolean {
        val sectionItem = SectionItem(
            4,
            StringCodec.decode(byteArrayOf(), 67),
            oOO0o00O.decode(byteArrayOf(), 82),
            null,
            header = KeyValue(StringCodec.decode(byteArrayOf(), 123), oOO0o00O.decode(byteArrayOf(), 220))
        )
        try {
            val mediaList = mutableListOf<MediaLink>()
            // API 30 and above uses the document-tree listing; lower versions read file paths
            // directly.
            if (Build.VERSION.SDK_INT >= 30) {
                mediaList.addAll(listPersistedFiles())
            } else {
                val localFiles = listLocalFiles()
                if (localFiles != null) {
                    mediaList.addAll(localFiles)
                }
            }
            var length = 0L
            val items = mutableListOf<DownloadTask>()
            // Each task is marked with status 0 and progress 100. MediaLink fields are carried
            // over as shown, so readers find the path in mimeType, the channel in url and the
            // last-modified time in downloadedBytes.
            for (mediaLink in mediaList) {
                items.add(
                    DownloadTask(
                        status = 0,
                        progress = 100,
                        mimeType = mediaLink.name,
                        url = mediaLink.subtitle,
                        downloadedBytes = mediaLink.id,
                        totalBytes = mediaLink.size,
                        name = mediaLink.title,
                        thumbnailUri = mediaLink.uri
                    )
                )
                length += mediaLink.size
            }
            // The total size of all files is stored in timestamp; two files of 10 and 20 bytes
            // give 30.
            sectionItem.timestamp = length
            sectionItem.items = items
        } catch (e: Exception) {
            // Any exception while listing makes load return false, and the consumer is never
            // called.
            return false
        }
        consumer.accept(sectionItem)
        return true
    }

    /**
     * There is nothing to clean up, so this always reports success.
     */
    override fun clean(item: SectionItem): Boolean {
        return true
    }
}
