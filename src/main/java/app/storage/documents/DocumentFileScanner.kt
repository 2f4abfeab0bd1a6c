/*
 * Builds one section of stored media by listing files through a document tree saved in shared
 * preferences on API 30 and later, or directly from a folder under external storage on older
 * releases. load picks the source and turns each MediaLink into a finished DownloadTask. It also
 * sums the file sizes into the section. listPersistedDocuments hands matching top-level
 * directories to scanDocumentTree. That method descends until a directory's document ID matches,
 * then reports that directory's files through a callback.
 */
package app.storage.documents

import text.decode.StringDecoder as oOO0o00O
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.base.BaseComponent
import app.download.model2.DownloadTask
import app.download.model2.KeyValue
import app.download.model2.MediaLink
import app.download.model2.SectionItem
import app.store.items.ItemLoader
import app.storage4.FileUtils2
import text.decode.StringDecoder as StringDecryptor
import text.decode.StringDecoder as EncodedTextDecoder
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

/**
 * Collects media files from the persisted document tree or from local storage.
 */
class DocumentFileScanner : ItemLoader() {

	/**
	 * Plain files at this level are skipped; only directories are examined, and the recursion ends
	 * at directories whose ID matches.
	 */
	fun scanDocumentTree(docTreeUri: Uri, onFileFound: Consumer<MediaLink>) {
		val docFile = DocumentFile.fromTreeUri(BaseComponent.baseAppComponent.application, docTreeUri)!!
		docFile.listFiles().forEach { stream ->
			if (stream.isDirectory) {
				val docFileId = DocumentsContract.getDocumentId(stream.uri)
				// A match is treated as a leaf, so subdirectories inside it are not visited.
				if (docFileId == EncodedTextDecoder.decode(byteArrayOf(), 45) + EncodedTextDecoder.decode(byteArrayOf(), 167)) {
					DocumentFile.fromTreeUri(BaseComponent.baseAppComponent.application, stream.uri)!!.listFiles().forEach { stream ->
						if (stream.isFile) {
							// If the separator is absent, indexOf gives -1 and adding 1 keeps the
							// whole file name as title; name stays empty here.
							onFileFound.accept(
								MediaLink(
									id = stream.lastModified(),
									name = "",
									size = stream.length(),
									title = stream.name?.let { fileName -> fileName.substring(fileName.indexOf(EncodedTextDecoder.decode(byteArrayOf(), 108)) + 1) }.orEmpty(),
									subtitle = stream.name!!,
									uri = stream.uri,
								)
							)
						}
					}
				} else {
					scanDocumentTree(stream.uri, onFileFound)
				}
			}
		}
	}

	/**
	 * Returns false and never calls loader if listing throws anywhere, including the non-null
	 * assertions in the scanners.
	 */
	override fun load(loader: Consumer<SectionItem>): Boolean {
		val section = SectionItem(
			type = 4,
			title = oOO0o00O.decode(byteArrayOf(), 86),
			subtitle = EncodedTextDecoder.decode(byteArrayOf(), 139),
			icon = null,
			header = KeyValue(
				key = oOO0o00O.decode(byteArrayOf(), 228),
				value = oOO0o00O.decode(byteArrayOf(), 35)
			)
		)
		try {
			val links = ArrayList<MediaLink>()
			// Scoped storage from Android 11 on: read through the persisted document tree
			if (Build.VERSION.SDK_INT >= 30) {
				links.addAll(listPersistedDocuments())
			} else {
				// listLocalFiles returns null when its folder is missing, leaving links empty.
				listLocalFiles()?.let { links.addAll(it) }
			}
			val tasks = ArrayList<DownloadTask>()
			var totalSize = 0L
			for (link in links) {
				// Fields are remapped: subtitle becomes name, name becomes mimeType, title becomes
				// url, and the modification time is stored in downloadedBytes.
				tasks.add(
					DownloadTask(
						status = 0,
						progress = 100,
						name = link.subtitle,
						mimeType = link.name,
						url = link.title,
						totalBytes = link.size,
						downloadedBytes = link.id
					)
				)
				totalSize += link.size
			}
			// timestamp carries the byte total, for example files of 300 and 700 bytes give 1000.
			section.timestamp = totalSize
			section.items = tasks
		} catch (ioe: Exception) {
			return false
		}
		loader.accept(section)
		return true
	}

	/**
	 * No cleanup is done, and success is always reported.
	 */
	override fun clean(item: SectionItem): Boolean {
		return true
	}

	fun listLocalFiles(): MutableList<MediaLink>? {
		val localFilesLinks: MutableList<MediaLink> = ArrayList()
		val builder = StringDecryptor.builderOf(FileUtils2.getExternalStoragePath())
		val basePath = StringDecryptor.appendDecoded(byteArrayOf(), 198, builder)
		val baseDir = File(basePath)
		if (!baseDir.exists()) return null
		val localFiles = baseDir.listFiles()
		// A null result from listFiles, as for an unreadable folder, yields an empty list rather
		// than null.
		localFiles?.forEach { stream ->
			localFilesLinks.add(
				MediaLink(
					id = stream.lastModified(),
					name = StringDecryptor.builderWithChar(basePath, '/').append(stream.name).toString(),
					size = stream.length(),
					title = stream.name.substring(stream.name.indexOf(EncodedTextDecoder.decode(byteArrayOf(), 207)) + 1),
					subtitle = stream.name
				)
			)
		}
		return localFilesLinks
	}

	fun listPersistedDocuments(): MutableList<MediaLink> {
		val persistedLocations = mutableListOf<MediaLink>()

		val persistedFolderUri = Uri.parse(
			BaseComponent.baseAppComponent.application.getSharedPreferences(
				oOO0o00O.decode(byteArrayOf(), 116), Context.MODE_PRIVATE
			).getString(oOO0o00O.decode(byteArrayOf(), 177), "")
		)

		// If fromTreeUri gives null for the stored URI, nothing is scanned and an empty list is
		// returned.
		val persistedTreeDocument =
			DocumentFile.fromTreeUri(BaseComponent.baseAppComponent.application, persistedFolderUri)?.uri

		persistedTreeDocument?.let { documentTreeUri ->
			DocumentFile.fromTreeUri(
				BaseComponent.baseAppComponent.application,
				documentTreeUri
			)!!.listFiles().forEach { stream ->
				if (stream.isDirectory) {
					val docId = DocumentsContract.getDocumentId(stream.uri)
					if (docId == EncodedTextDecoder.decode(byteArrayOf(), 45) + oOO0o00O.decode(byteArrayOf(), 246)) {
						// Files from every matching top-level directory are collected into one
						// list.
						scanDocumentTree(stream.uri) { file ->
							persistedLocations.add(file)
						}
					}
				}
			}
		}

		return persistedLocations
	}
}
