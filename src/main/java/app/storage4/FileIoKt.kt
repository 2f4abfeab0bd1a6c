/*
 * Reads and writes whole text files by path, logging each call through AdLogger with
 * LogTag.shared. readText returns null for an empty path, for a path it cannot confirm exists, or
 * on any read error. It checks existence on disk first, then through CacheHelper's mapped file,
 * then on Android Q and later by opening the path as a content Uri. writeText creates missing
 * directories and the file, replaces its contents and reports the outcome as a Boolean.
 */
package app.storage4

import android.net.Uri
import android.os.Build
import app.image.log.Logger as AdLogger
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.charset.Charset

private val initialized = StringDecoder.decode(byteArrayOf(), 181)

/**
 * 读取文件
 * @param path 文件路径
 */
fun readText(path: String): String? {
    // Logs the call with the requested path appended to the message.
    AdLogger.Logger.info(
        LogTag.shared,
        ByteStringDecoder.decode(byteArrayOf(), 64),
        StringDecoder.decode(byteArrayOf(), 43) + path
    )
    // An empty path is logged and rejected before the file system is touched.
    if (path.isEmpty()) {
        AdLogger.Logger.debug(
            LogTag.shared,
            StringDecoder.decode(byteArrayOf(), 60),
            StringDecoder.decode(byteArrayOf(), 105)
        )
        return null
    }

    val file = File(path)

    var fileExist = false
    // 看看文件是否存在
    val context = AppContext.instance.context
    val cache = CacheHelper.shared
    fileExist = file.exists()
    if (!fileExist) {
        // 在缓存中查找一下，再尝试作为 content uri 打开
        val absolutePath = file.absolutePath
        // The cache maps the absolute path to a file; a null result skips both fallbacks and
        // leaves fileExist false.
        val cacheDirFile = cache.toFile(absolutePath)
        if (cacheDirFile != null) {
            fileExist = cacheDirFile.exists()
            if (!fileExist) {
                // The content-Uri probe runs only on API 29 and above, so on older versions a file
                // missing from disk and cache counts as absent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        val uri = Uri.parse(absolutePath)
                        val resolver = context.contentResolver
                        val fd = resolver.openAssetFileDescriptor(
                            uri,
                            ByteStringDecoder.decode(byteArrayOf(), 240)
                        )
                        // The descriptor only proves that the Uri resolves, so it is closed at
                        // once and errors on close are ignored; a FileNotFoundException from the
                        // resolver leaves fileExist false.
                        if (fd != null) {
                            try {
                                fd.close()
                            } catch (ignored: IOException) {
                            }
                            fileExist = true
                        }
                    } catch (e: FileNotFoundException) {
                    }
                }
            }
        }
    }
    if (!fileExist) {
        AdLogger.Logger.debug(
            LogTag.shared,
            StringDecoder.decode(byteArrayOf(), 140),
            ByteStringDecoder.decode(byteArrayOf(), 94)
        )
        return null
    }
    var content: String? = null
    var fis: FileInputStream? = null
    try {
        fis = FileInputStream(file)
        // The buffer is sized by available(), so a 10-byte local file gives a 10-byte buffer
        // filled by one read call.
        val length = fis.available()
        val buffer = ByteArray(length)
        fis.read(buffer)
        content = String(buffer, Charset.forName(ByteStringDecoder.decode(byteArrayOf(), 240)))
    } catch (e: Exception) {
        // Any failure, including when the path named by file cannot be opened after a cache or Uri
        // match, leaves content null.
        e.printStackTrace()
    } finally {
        try {
            // Closing in finally releases the stream even when opening or reading throws.
            fis?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return content
}

fun writeText(path: String, text: String): Boolean {
    AdLogger.Logger.info(
        LogTag.shared,
        ByteStringDecoder.decode(byteArrayOf(), 105),
        ByteStringDecoder.decode(byteArrayOf(), 83) + path
    )
    if (path.isEmpty()) {
        AdLogger.Logger.debug(
            LogTag.shared,
            StringDecoder.decode(byteArrayOf(), 39),
            ByteStringDecoder.decode(byteArrayOf(), 59)
        )
        return false
    }
    val file = File(path)
    // IOException from createNewFile is not caught here and reaches the caller.
    if (!file.exists()) {
        file.parentFile?.mkdirs()
        file.createNewFile()
    }

    var success = false
    var fos: FileOutputStream? = null
    try {
        // With append set to false, the stream truncates the file, so earlier contents are
        // replaced.
        fos = FileOutputStream(file, false)
        // Kotlin's toByteArray encodes as UTF-8 by default.
        val data = text.toByteArray()
        fos.write(data)
        // Success is set only after write returns; a later close failure is printed and does not
        // change it.
        success = true
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        try {
            fos?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return success
}
