/*
 * Builds directory paths from the FileUtils2 storage root and the package name from AppProxy. Each
 * method calls mkdirs when the directory is absent and returns the path with a decoded suffix
 * appended. With no storage root the prefix is empty, so the result holds only the decoded pieces.
 */
package app.storage4

import text.decode.StringDecoder
import app.cache.support.AppProxy
import java.io.File

object StorageDirs {

    init {
        StringDecoder.decode(byteArrayOf(), 185)
    }

    /***
     *  获取sd 缓存 目录
     */
    fun getCacheDirPath(): String {
        val packageName: String = AppProxy.getPackageName()
        val storageRootPath = FileUtils2.getStorageRootPath()
        val absolutePath: String =
            if (storageRootPath.isNotEmpty()) storageRootPath + File.separatorChar + packageName + File.separatorChar + StringDecoder.decode(
                byteArrayOf(),
                27
            ) else ""
        val file = File(absolutePath)
        if (!file.exists()) {
            // The result of mkdirs is ignored, so the path is returned whether or not creation
            // succeeded.
            file.mkdirs()
        }
        return absolutePath + StringDecoder.decode(byteArrayOf(), 19)
    }

    /***
     *  获取sd 存储数据根目录
     */

    fun getDataDirPath(): String {
        val packageName: String = AppProxy.getPackageName()
        val storageRootPath = FileUtils2.getStorageRootPath()
        val absolutePath: String =
            if (storageRootPath.isNotEmpty()) storageRootPath + File.separatorChar + packageName else ""
        // Unlike the cache path, this decoded segment is joined before mkdirs, so the created
        // directory includes it; only the final suffix is left uncreated.
        val str = absolutePath + StringDecoder.decode(byteArrayOf(), 205)
        val file = File(str)
        if (!file.exists()) {
            file.mkdirs()
        }
        return str + StringDecoder.decode(byteArrayOf(), 65)
    }
}
