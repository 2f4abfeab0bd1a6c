/*
 * Holds one downloadable app's metadata and exposes two computed values: the on-disk file size and
 * a last-used time looked up by name each time it is read.
 */
package app.download.model

import android.graphics.drawable.Drawable
import android.text.TextUtils
import app.base.BaseComponent.appContext as getAppContext
import text.decode.StringDecoder
import java.io.File
import java.util.UUID

data class AppInfo(
	val name :String,
	val url :String,
	val icon: Drawable,
	val subtitle:String,
	val lastModified :Long,
	val totalBytes :Long,
	val downloadedBytes :Long,
	val filePath :String,
	val completed: Boolean,
	val tag : String?



){
	init {
		// Parses a fixed identifier; throws if it is not a valid UUID, the result is not kept
		UUID.fromString(StringDecoder.decode(byteArrayOf(), 3))
	}

	/**
	 * An empty path gives 0, and a missing file also yields 0 because File.length returns 0 in
	 * that case.
	 */
	val fileSize: Long
		get() = if (TextUtils.isEmpty(filePath)) 0 else File(filePath).length()
	val cacheKey: Long?
		get() = AppInfoUtils.getLastUsedTime(
				getAppContext(), name)

	override fun toString(): String {
		return url + "\n" + icon + "\n" + subtitle + "\n" + lastModified + "\n" + totalBytes + "\n" + downloadedBytes +
				"\n" + filePath + completed + "\n" + tag
	}
}
