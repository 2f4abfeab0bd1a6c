/*
 * Queries MediaStore's file table, turns each row into an APK SectionItem through createApkItem,
 * and passes every non-null item to the consumer as soon as its row is read. createApkItem parses
 * the file with PackageManager and checks whether an installed app with the same package is
 * enabled. It then wraps one DownloadTask whose mimeType holds the file path, and clean deletes
 * that path later.
 */
package app.bridedex

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import android.util.Log
import app.download.model2.DownloadTask
import app.download.model2.SectionItem
import app.store.items.ItemLoader
import app.storage4.FileUtils2
import app.base.BaseComponent.baseAppComponent
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class MediaApkScanner : ItemLoader() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 113)
        }
    }

    /**
     * Same deletion rule as the folder scanner: items with a null list count as success, and the
     * first failing delete returns false.
     */
    override fun clean(apk: SectionItem): Boolean {
        return try {
            apk.items?.forEach { file ->
                FileUtils2.delete(file.mimeType)
            }
            true
        } catch (ignored: Exception) {
            false
        }
    }

    override fun load(consumer: Consumer<SectionItem>): Boolean {
        // The cursor is declared outside the try so that finally can close it on every return path
        // and on any exception.
        var cursor: Cursor? = null

        try {
            val collection =
                MediaStore.Files.getContentUri(StringDecoder.decode(byteArrayOf(), 167))

            val selection =
                ByteStringDecoder.decode(byteArrayOf(), 60)

            val projection = emptyArray<String>()

            // ---- run the query -------------------------------------------------
            cursor = baseAppComponent.context().contentResolver.query(
                collection,
                projection,
                selection,
                emptyArray(),
                null  //ORDER BY
            )

            // This is the only way load returns false.
            if (cursor == null) {
                Log.i(ByteStringDecoder.decode(byteArrayOf(), 9), StringDecoder.decode(byteArrayOf(), 166))
                return false
            }

            // Each lookup throws if its column is missing from the result; the catch below then
            // ends the scan.
            val idCol = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 143))
            val nameCol = cursor.getColumnIndexOrThrow(ByteStringDecoder.decode(byteArrayOf(), 235))
            val sizeCol = cursor.getColumnIndexOrThrow(ByteStringDecoder.decode(byteArrayOf(), 33))

            while (cursor.moveToNext()) {
                val id = cursor.getString(idCol)
                // The name column's value is used directly as a file system path by createApkItem.
                val name: String = cursor.getString(nameCol)
                val size = cursor.getLong(sizeCol)

                Log.i(ByteStringDecoder.decode(byteArrayOf(), 60),
                    StringDecoder.decode(byteArrayOf(), 227) + id + StringDecoder.decode(byteArrayOf(), 189) + name + StringDecoder.decode(byteArrayOf(), 200) + size
                )

                val item =
                    createApkItem(id, size, name)
                // Rows that createApkItem rejects are skipped silently, so the consumer may
                // receive fewer items than there are rows.
                if (item != null) consumer.accept(item)
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return true
        } finally {
            cursor?.close()
        }
    }

    fun createApkItem(
        uuid: String, size: Long, path: String
    ): SectionItem? {
        // Rows with zero or negative size are dropped before any file access.
        if (size <= 0) {
            Log.d(StringDecoder.decode(byteArrayOf(), 145), StringDecoder.decode(byteArrayOf(), 242))
            return null
        }
        val ctx = baseAppComponent.context()

        val downloadTasks: MutableList<DownloadTask> = mutableListOf()

        val apkFile = FileUtils2.toFile(path)
        var apkPackageInfo: PackageInfo? = null
        // The archive is parsed only for an existing regular file, and a failed parse leaves the
        // info null.
        if (apkFile != null && apkFile.exists() && apkFile.isFile) {
            try {
                val pm = ctx.packageManager
                apkPackageInfo = pm?.getPackageArchiveInfo(path, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // A null result means the path did not parse as an APK, or the file was missing, so the
        // row yields no item.
        if (apkPackageInfo == null) {
            Log.d(StringDecoder.decode(byteArrayOf(), 31), StringDecoder.decode(byteArrayOf(), 69)
            ) //直接返回,如果路径不是一个apk文件路径
            return null
        }
        // If the package is not installed, getApplicationInfo throws and the label falls back to
        // false, the same as a disabled app.
        val appEnabled = try {
            baseAppComponent.context().packageManager.getApplicationInfo(apkPackageInfo.packageName, 0).enabled
        } catch (e: Exception) {
            false
        }
        // For versionName "1.2" this gives "v1.2 " followed by one of two labels chosen by
        // appEnabled; a null versionName gives "vnull ".
        val version: String =
            "v" + apkPackageInfo.versionName + ' ' + (if (appEnabled
        ) ByteStringDecoder.decode(byteArrayOf(), 30) else StringDecoder.decode(byteArrayOf(), 32))

        // mimeType carries the APK path here, and clean relies on that field to know what to
        // delete.
        downloadTasks.add(
            DownloadTask(
                status = 0,
                priority = 6,
                url = StringDecoder.decode(byteArrayOf(), 155),
                name = version,
                totalBytes = size,
                mimeType = path,
            )
        )

        // Only NameNotFoundException is caught, so a null applicationInfo throws here and ends the
        // whole scan through load's catch.
        val icon: Drawable? = try {
            val packageManager = baseAppComponent.context().packageManager
            apkPackageInfo.applicationInfo!!.loadIcon(packageManager)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }

        // Fields are repurposed: subtitle holds the MediaStore id and timestamp holds the file
        // size in bytes.
        return SectionItem(
            type = 5,
            subtitle = uuid,
            title = apkPackageInfo.packageName,
            icon = icon,
            timestamp = size,
            items = downloadTasks,
        )
    }
}
