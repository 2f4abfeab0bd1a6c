/*
 * Cache and file helpers: choose a cache directory, turn a path into a File, delete files or whole
 * directory trees, and turn a string into a hex digest. delete(String) goes through toFile,
 * delete(File) hands directories to deleteRecursively, md5 just calls toDigestHex, and shared and
 * cacheStore both return this same object.
 */
package app.storage4

import text.decode.StringDecoder
import android.content.Context
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object CacheHelper {
    val shared get() = this

    /** The same helper under the name the pop-up's package clean-up uses. */
    val cacheStore get() = this

    /** A size as its number and unit, as the pop-up's package clean-up shows it. */
    fun formatSize(size: Long): String = lib.common.core.utils.format.size.FileSizeUtil.formatSize(size)

    fun md5(str: String): String = toDigestHex(str)
    
    /**
     * 获取缓存目录
     */
    fun getCacheDirectory(context: Context): File {
        // externalCacheDir can be null when shared storage is unavailable, so the internal
        // cacheDir is the fallback.
        var cache = context.externalCacheDir
        if (cache == null) {
            cache = context.cacheDir
        }
        return cache
    }

    /**
     * 转换为File对象
     */
    fun toFile(path: String?): File? {
        // A null or empty path gives null, which delete(File) turns into false.
        return if (path != null && path.length > 0) {
            File(path)
        } else null
    }

    /**
     * 递归删除文件夹
     */
    fun deleteRecursively(fileOrDirectory: File): Boolean {
        // A missing target counts as already deleted.
        if (!fileOrDirectory.exists()) return true
        
        if (fileOrDirectory.isDirectory) {
            val files = fileOrDirectory.listFiles()
            if (files != null && files.isNotEmpty()) {
                for (child in files) {
                    if (child.isFile) {
                        if (!child.delete()) {
                            // Stops at the first failure, and any children removed before it stay
                            // removed.
                            return false
                        }
                    } else if (child.isDirectory && !deleteRecursively(child)) {
                        return false
                    }
                }
            }
        } else {
            // An existing plain file is not deleted here and yields false; delete(File) deletes
            // files itself.
            return false
        }
        // The directory is removed last because File.delete fails on a non-empty directory.
        return fileOrDirectory.delete()
    }

    /**
     * 删除文件
     */
    fun delete(path: String?): Boolean {
        return delete(toFile(path))
    }

    /**
     * 删除文件
     */
    fun delete(file: File?): Boolean {
        if (file == null) return false
        
        if (file.isDirectory) {
            return deleteRecursively(file)
        } else if (file.exists()) {
            return file.isFile && file.delete()
        }
        // A path that is neither a directory nor an existing file counts as deleted.
        return true
    }

    /**
     * 计算字符串摘要并转为十六进制字符串
     */
    fun toDigestHex(str: String): String {
        if (str.isEmpty()) return str
        
        try {
            val messageDigest = MessageDigest.getInstance(StringDecoder.decode(byteArrayOf(), 125))
            val digest = messageDigest.digest(str.toByteArray())
            val buffer = StringBuffer()
            
            for (b in digest) {
                // Masking turns the signed byte into 0..255: byte -1 becomes 255, "ff", where
                // toHexString(-1) alone would give "ffffffff".
                var hex = Integer.toHexString(b.toInt() and 0xFF)
                if (hex.length == 1) {
                    // Single-digit values, e.g. 10 giving "a", get a decoded prefix before being
                    // appended.
                    hex = StringDecoder.decode(byteArrayOf(), 157) + hex
                }
                buffer.append(hex)
            }
            
            return buffer.toString()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        
        // If one of the caught exceptions occurs, the input comes back unchanged instead of a hex
        // string.
        return str
    }
}
