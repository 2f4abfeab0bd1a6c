/*
 * File helpers: read a file as text, copy a file in chunks, locate the public DCIM directory and
 * take the last segment of a path. copyFile reports any failure as false and logs the exception
 * message at debug level under the lazily decoded TAG.
 */
package app.storage4

import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder
import android.os.Environment
import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object FileUtils {
    /**
     * Returns null when the file does not exist.
     */
    fun readText(path: String): String? = java.io.File(path).takeIf { it.exists() }?.readText()

    private val TAG: String by lazy { ByteStringDecoder.decode(byteArrayOf(), 26) }

    /**
     * 复制文件
     */
    fun copyFile(oldPath: String, newPath: String): Boolean {
        return try {
            val oldFile = File(oldPath)
            if (!oldFile.exists() || !oldFile.isFile || !oldFile.canRead()) {
                return false
            }
            
            val fileInputStream = FileInputStream(oldPath)
            // FileOutputStream creates or truncates the target file.
            val fileOutputStream = FileOutputStream(newPath)
            val buffer = ByteArray(1024)
            var byteRead: Int
            
            // read returns -1 at end of stream; only the byteRead bytes actually filled are
            // written.
            while (fileInputStream.read(buffer).also { byteRead = it } != -1) {
                fileOutputStream.write(buffer, 0, byteRead)
            }
            
            fileInputStream.close()
            fileOutputStream.flush()
            fileOutputStream.close()
            true
        } catch (e: Exception) {
            Log.d(TAG, StringDecoder.decode(byteArrayOf(), 47) + e.message)
            false
        }
    }

    /**
     * 获取DCIM路径
     */
    fun getDcimPath(): String {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
    }

    /**
     * 获取文件名
     */
    fun getFileName(pathandname: String): String {
        // Either separator counts: "a/b\c.txt" gives start 4 and "c.txt"; with no separator start
        // is 0 and the whole string is returned.
        val start = maxOf(pathandname.lastIndexOf('/'), pathandname.lastIndexOf('\\')) + 1
        return pathandname.substring(start)
    }
}
