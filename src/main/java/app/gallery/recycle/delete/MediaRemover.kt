/*
 * Moves one media item into an app-owned recycle folder and then removes it from MediaStore. run()
 * reads a TrackInfo from the wrapped job source and picks a destination directory: a nested folder
 * under external storage when the storage-state and permission checks pass, otherwise the cache
 * directory, otherwise a path built from the package name. It copies the file there byte for byte,
 * and only after a complete copy does it delete the image or video row through the
 * ContentResolver. The local moveComplete handler then records the copy in the recycled database
 * and reports the status to the optional callback.
 */
package app.gallery.recycle.delete

import text.decode.StringDecoder
import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import app.image.log.Logger as LogUtil
import app.base.BaseComponent.appContext as getAppContext
import app.media.model.MediaItem
import app.model.TrackInfo
import app.gallery.media.query.MediaImageStore
import app.gallery.media.query.MediaStoreHelper
import app.gallery.repository.RecycledRepository
import app.task.Job
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import com.vellafen.gallery.datebase.GalleryDataBase
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.max

/**
 * Job that recycles a single item. source supplies the item. context provides the ContentResolver
 * and, when it is an Activity, launches the consent request. callback receives the final status
 * and may be null.
 */
class MediaRemover(
    private val source: Job.Wrapper,
    val context: Context,
    private val callback: ((RemoveStatus) -> Unit)?
) : Job {

    /**
     * The outcome reaches callers only through callback, because every return in this method
     * yields true.
     */
    override fun run(): Boolean {
        Log.d(
            StringDecoder.decode(byteArrayOf(), 213),
            StringDecoder.decode(byteArrayOf(), 31)
        )
        (source.value as? TrackInfo)?.let { media ->
            val path = media.path
            // A source value that is not a TrackInfo, or a null path, ends the job with nothing
            // copied or deleted.
            if (path != null) {
                // 获取外部存储器状态
                val externalStorageState: String = try {
                    // A NullPointerException here is absorbed, so the state comparison below still
                    // runs with a fallback value instead of aborting the job.
                    Environment.getExternalStorageState()
                } catch (e: NullPointerException) {
                    ""
                }

                // 获取应用上下文
                val applicationContext = getAppContext()
                // 检查外部存储器状态，并且检查权限
                val result: File? = if (StringDecoder.decode(byteArrayOf(), 80) == externalStorageState &&
                    applicationContext.checkCallingOrSelfPermission(StringDecoder.decode(byteArrayOf(), 131)) == PackageManager.PERMISSION_GRANTED) {
                    // 获取外部存储根目录
                    val externalFilesDir = File(
                        File(Environment.getExternalStorageDirectory(), StringDecoder.decode(byteArrayOf(), 183)),
                        StringDecoder.decode(byteArrayOf(), 39)
                    )

                    // 创建应用专属的文件目录
                    val appFilesDir =
                        File(File(externalFilesDir, applicationContext.packageName), StringDecoder.decode(byteArrayOf(), 115))
                    // Records whether the folder already existed, so the empty marker file below
                    // is created only when this run makes the folder.
                    val dirExisted = appFilesDir.exists()
                    // 如果目录不存在，则尝试创建目录
                    if (!dirExisted && !appFilesDir.mkdirs()) {
                        // If the folder cannot be created, the result is null and the copy falls
                        // back to the cache directory.
                        Log.d(
                            StringDecoder.decode(byteArrayOf(), 109),
                            StringDecoder.decode(byteArrayOf(), 217)
                        )
                        null
                    } else {
                        // Only a freshly created folder gets the empty file. An IOException while
                        // creating it is logged and does not stop the move.
                        if (!dirExisted) {
                            // 如果目录创建成功，则在其中创建一个空文件
                            try {
                                File(appFilesDir, StringDecoder.decode(byteArrayOf(), 14)).createNewFile()
                            } catch (e: IOException) {
                                Log.d(
                                    StringDecoder.decode(byteArrayOf(), 26),
                                    StringDecoder.decode(byteArrayOf(), 53)
                                )
                            }
                        }
                        // targetDir is the innermost folder that receives the copies. It is
                        // returned when it already exists or is created now, and null otherwise.
                        val targetDir = File(appFilesDir, StringDecoder.decode(byteArrayOf(), 132))
                        if (!targetDir.exists() && !targetDir.mkdirs()) {
                            Log.d(
                                StringDecoder.decode(byteArrayOf(), 222),
                                StringDecoder.decode(byteArrayOf(), 126)
                            )
                            null
                        } else {
                            targetDir
                        }
                    }
                } else {
                    null
                }

                // 外部目录不可用时使用缓存目录
                var file: File? = result ?: applicationContext.cacheDir
                // cacheDir is a platform type, so it can still be null here. In that case a
                // directory path is built from a decoded prefix followed by the package name.
                if (file == null) {
                    // StringDecoder.O0OO gets the builder holding that prefix and package name,
                    // and its string result becomes the directory path used below.
                    val appCacheDir = StringDecoder.O0OO(
                        byteArrayOf(),
                        138,
                        StringBuilder()
                            .append(StringDecoder.decode(byteArrayOf(), 104))
                            .append(applicationContext.packageName)
                    )
                    Log.d(
                        StringDecoder.decode(byteArrayOf(), 31),
                        String.format(StringDecoder.decode(byteArrayOf(), 224), appCacheDir)
                    )
                    file = File(appCacheDir)
                }
                // The file name is the text after the last '/' or '\\', whichever comes later. For
                // example, "/sdcard/DCIM/a.jpg" has '/' at 12 and no '\\' (-1), so max is 12 and
                // substring(13) is "a.jpg". A path with neither separator gives max(-1,-1)+1 = 0,
                // so the whole path is used.
                val destinationPath = file.absolutePath +
                    StringDecoder.decode(byteArrayOf(), 137) +
                    path.substring(max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1)
                Log.d(
                    StringDecoder.decode(byteArrayOf(), 118),
                    StringDecoder.decode(byteArrayOf(), 218) + destinationPath
                )

                // mSuccess becomes true only when the source is an existing, readable regular file
                // and the read loop reaches end of stream. Any exception during opening or copying
                // leaves it false.
                var mSuccess = false
                try {
                    var n: Int
                    val newPath = File(path)
                    // Directories, missing files and unreadable files are not copied, so mSuccess
                    // stays false and nothing is deleted later.
                    if (newPath.exists() && newPath.isFile && newPath.canRead()) {
                        val inStream = FileInputStream(path) // 读入原文件
                        val fs = FileOutputStream(destinationPath)
                        val buffer = ByteArray(1024)
                        // read fills at most 1024 bytes and returns -1 at end of stream. Each pass
                        // writes only the n bytes actually read, so a short final chunk is copied
                        // exactly.
                        while (inStream.read(buffer).also { n = it } != -1) {
                            fs.write(buffer, 0, n)
                        }
                        inStream.close()
                        fs.flush()
                        fs.close()
                        mSuccess = true
                    }
                } catch (e: java.lang.Exception) {
                    Log.d(
                        StringDecoder.decode(byteArrayOf(), 18),
                        StringDecoder.decode(byteArrayOf(), 236) + e.message
                    )
                }

                Log.d(
                    StringDecoder.decode(byteArrayOf(), 201),
                    StringDecoder.decode(byteArrayOf(), 254) + mSuccess
                )
                // Deletion from MediaStore, and every call to moveComplete, happens only after a
                // complete copy.
                if (mSuccess) {
                    // Status handler. REMOVED stores a recycled row and reports. REFUSE reports
                    // and then deletes the original path. Every other status, including
                    // REJECT_BY_PERMISSION, does nothing, so no row is stored and callback is not
                    // called.
                    val moveComplete : (RemoveStatus) -> Unit = { result ->
                        when (result) {
                            RemoveStatus.REMOVED -> {
                                // hasUriMarker is tested first, so when both flags are set the
                                // first decoded marker is stored. With neither flag set, extra is
                                // null.
                                val extra = when {
                                    media.hasUriMarker -> {
                                        StringDecoder.decode(byteArrayOf(), 246)
                                    }
                                    media.hasAltUriMarker -> {
                                        StringDecoder.decode(byteArrayOf(), 213)
                                    }
                                    else -> {
                                        null
                                    }
                                }
                                // The row keeps the media id (media.id!! throws if it is null),
                                // the copy's destinationPath, the original timestamp, the marker
                                // and the current time. The callback runs only after the insert
                                // returns.
                                RecycledRepository(GalleryDataBase.instance.dao())
                                    .insert(
                                        MediaItem(
                                            media.id!!,
                                            destinationPath,
                                            media.timestamp,
                                            extra,
                                            System.currentTimeMillis()
                                        )
                                    )
                                callback?.invoke(result)
                            }
                            RemoveStatus.REFUSE -> {
                                callback?.invoke(result)

                                // Re-reads media.path inside the handler. A file is removed with
                                // delete(), while anything else goes through deleteRecursively().
                                val path = media.path
                                if (path != null) {
                                    val obj = File(path)
                                    if(obj.isFile) {
                                        try {
                                            obj.delete()
                                        } catch (e: Exception) {
                                            LogUtil.log("FileUtils deleteFile failed,file=$path")
                                        }
                                    }else {
                                        try {
                                            obj.deleteRecursively()
                                        } catch (e2: IOException) {
                                            LogUtil.log("FileUtils deleteFile-dir failed,file=$path")
                                        }
                                    }
                                }
                            }
                            else -> {

                            }
                        }
                    }
                    // hasUriMarker selects the image collection. Any other item is deleted through
                    // the video collection below.
                    if (media.hasUriMarker) {
                        val imageStore = MediaImageStore()
                        // 获取 ContentResolver 对象
                        media.path?.let {
                            // An empty path skips deletion entirely, so neither moveComplete nor
                            // callback runs.
                            if (it.isNotEmpty()) {
                                val ctx = context
                                val resolver: ContentResolver = ctx.applicationContext.contentResolver
                                // 构建媒体文件的 URI
                                val contentUri = ContentUris.withAppendedId(
                                    imageStore.getImageUri(),
                                    media.id!!
                                )
                                // 删除媒体文件
                                try {
                                    // The returned row count is not checked. Finishing this block
                                    // without an exception leads to REMOVED further down.
                                    resolver.delete(contentUri, null, null)
                                    Log.d(
                                        StringDecoder.decode(byteArrayOf(), 158),
                                        StringDecoder.decode(byteArrayOf(), 216) + media.path
                                    )
                                } catch (e: java.lang.Exception) {
                                    // From Android Q on, a RecoverableSecurityException carries a
                                    // user consent action. It is started only when context is an
                                    // Activity, with request code 100 and a Bundle holding the
                                    // original path under a decoded key as the options argument.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        if (e is RecoverableSecurityException) {
                                            if (ctx is Activity) {
                                                val bundle = Bundle()
                                                bundle.putString(StringDecoder.decode(byteArrayOf(), 67), media.path)
                                                ctx.startIntentSenderForResult(
                                                    (e as RecoverableSecurityException).userAction.actionIntent.intentSender,
                                                    100, null, 0, 0, 0, bundle
                                                )
                                                // REJECT_BY_PERMISSION hits the handler's empty
                                                // branch, so the item is neither recorded nor
                                                // reported at this point.
                                                moveComplete.invoke(RemoveStatus.REJECT_BY_PERMISSION)
                                            }
                                        }
                                    }

                                    Log.d(
                                        StringDecoder.decode(byteArrayOf(), 100),
                                        StringDecoder.decode(byteArrayOf(), 218) + media.path
                                    )
                                    // Returning here skips the REMOVED call that follows the try
                                    // block.
                                    return true
                                }

                                moveComplete.invoke(RemoveStatus.REMOVED)
                            }
                        }
                    } else {
                        // Same flow for non-image items, using the video collection URI.
                        val videoStore = MediaStoreHelper()
                        // 获取 ContentResolver 对象
                        media.path?.let {
                            if (it.isNotEmpty()) {
                                val ctx = context
                                val resolver: ContentResolver = ctx.getContentResolver()
                                // 构建媒体文件的 URI
                                val contentUri = ContentUris.withAppendedId(
                                    videoStore.getVideoContentUri(),
                                    media.id!!
                                )
                                // 删除媒体文件
                                try {
                                    resolver.delete(contentUri, null, null)
                                    Log.d(
                                        StringDecoder.decode(byteArrayOf(), 57),
                                        StringDecoder.decode(byteArrayOf(), 205) + media.path
                                    )
                                } catch (e: java.lang.Exception) {
                                    // Both conditions must hold before the consent intent is
                                    // started. This request passes no options Bundle.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && e is RecoverableSecurityException) {
                                        if (ctx is Activity) {
                                            ctx.startIntentSenderForResult(
                                                (e as RecoverableSecurityException).userAction.actionIntent.intentSender,
                                                100, null, 0, 0, 0, null
                                            )
                                            moveComplete.invoke(RemoveStatus.REJECT_BY_PERMISSION)
                                        }
                                    }else{
                                        moveComplete.invoke(RemoveStatus.REMOVED)
                                    }
                                    Log.d(
                                        StringDecoder.decode(byteArrayOf(), 94),
                                        StringDecoder.decode(byteArrayOf(), 191) + media.path
                                    )
                                    // Leaves run() so that the REMOVED call after the try block
                                    // does not run a second time.
                                    return true
                                }
                                // Reached only when the delete call returned normally, which
                                // records the copy and reports REMOVED.
                                moveComplete.invoke(RemoveStatus.REMOVED)

                            }
                        }
                    }
                }
            }
        }
        return true
    }
}
