/*
 * Static file helpers that turn path strings into File objects, delete single files or whole
 * directory trees, add up directory sizes, build storage paths and sort paths by case-insensitive
 * suffix checks. delete(String) goes through toFile and then delete(File), which passes
 * directories on to deleteRecursively. getStorageRootPath relies on getExternalStoragePath and
 * returns an empty string when that does.
 */
package app.storage4

import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

import android.os.Environment
import java.io.File

object FileUtils2 {


    /**
     * A null or empty path gives null, so delete(String) returns false for either.
     */
    fun toFile(path: String?): File? {
        return if (path != null && path.isNotEmpty()) File(path) else null
    }

    fun delete(path: String?): Boolean {
        return delete(toFile(path))
    }

    fun delete(file: File?): Boolean {
        if (file == null) return false

        return if (file.isDirectory) {
            deleteRecursively(file)
        } else {
            // A missing file counts as already deleted and returns true; an existing entry that is
            // neither a file nor a directory returns false.
            !file.exists() || (file.isFile && file.delete())
        }
    }

    /**
     * Deletes children before their parent, because File.delete fails on a non-empty directory. It
     * stops at the first failure and returns false, and anything already removed stays removed.
     */
    fun deleteRecursively(directory: File): Boolean {
        if (!directory.exists()) return true
        if (!directory.isDirectory) return false

        // listFiles returns null on an I/O error; then no child is touched and the result depends
        // only on directory.delete.
        directory.listFiles()?.let { files ->
            for (child in files) {
                if (child.isFile) {
                    if (!child.delete()) return false
                } else if (child.isDirectory) {
                    if (!deleteRecursively(child)) return false
                }
            }
        }
        return directory.delete()
    }

    /**
     * A missing path or a plain file yields 0, and a directory whose listFiles returns null adds
     * nothing.
     */
    fun getFolderSize(directory: File): Long {
        if (!directory.exists() || !directory.isDirectory) return 0L
        var size = 0L
        directory.listFiles()?.let { files ->
            for (file in files) {
                size += if (file.isDirectory) getFolderSize(file) else file.length()
            }
        }
        return size
    }

    fun getExternalStoragePath(): String {
        // Any storage state other than the decoded constant gives an empty string, which
        // getStorageRootPath passes on.
        return if (Environment.getExternalStorageState() == StringDecoder.decode(byteArrayOf(), 249)) {
            Environment.getExternalStorageDirectory().absolutePath
        } else {
            ""
        }
    }

    /**
     * Joins decoded segments and the parent name with the platform separator, without touching the
     * filesystem.
     */
    fun getSubDirPath(parent: String): String {
        return "${ByteStringDecoder.decode(byteArrayOf(), 206)}${File.separatorChar}${ByteStringDecoder.decode(byteArrayOf(), 34)}${File.separatorChar}$parent${File.separatorChar}" + StringDecoder.decode(byteArrayOf(), 174)
    }

    fun getStorageRootPath(): String {
        val root = getExternalStoragePath()
        return if (root.isNotEmpty()) {
            val append = root + File.separatorChar + ByteStringDecoder.decode(byteArrayOf(), 254) + File.separatorChar + StringDecoder.decode(byteArrayOf(), 108)
            append
        } else {
            ""
        }
    }

    /**
     * Each suffix check passes ignoreCase = true, so upper-case extensions match too.
     */
    fun isImageFile(path: String): Boolean {
        return path.endsWith(ByteStringDecoder.decode(byteArrayOf(), 225), true) ||
                path.endsWith(ByteStringDecoder.decode(byteArrayOf(), 109), true) ||
                path.endsWith(ByteStringDecoder.decode(byteArrayOf(), 210), true) ||
                path.endsWith(ByteStringDecoder.decode(byteArrayOf(), 245), true)
    }


    fun isArchiveFile(path: String): Boolean {
        return path.endsWith(ByteStringDecoder.decode(byteArrayOf(), 82), true) ||
                path.endsWith(ByteStringDecoder.decode(byteArrayOf(), 11), true) ||
                path.endsWith(StringDecoder.decode(byteArrayOf(), 209), true) ||
                path.endsWith(ByteStringDecoder.decode(byteArrayOf(), 94), true)
    }

    fun isTextFile(path: String): Boolean {
        return path.endsWith(ByteStringDecoder.decode(byteArrayOf(), 4), true)
    }

    fun isAudioFile(path: String): Boolean {
        return path.endsWith(StringDecoder.decode(byteArrayOf(), 163), true)
    }

    fun isMediaFile(path: String): Boolean {
        return path.endsWith(ByteStringDecoder.decode(byteArrayOf(), 62), true) ||
                path.endsWith(ByteStringDecoder.decode(byteArrayOf(), 215), true) ||
                path.endsWith(ByteStringDecoder.decode(byteArrayOf(), 189), true) ||
                path.endsWith(StringDecoder.decode(byteArrayOf(), 125), true) ||
                path.endsWith(StringDecoder.decode(byteArrayOf(), 238), true) ||
                path.endsWith(StringDecoder.decode(byteArrayOf(), 27), true) ||
                path.endsWith(StringDecoder.decode(byteArrayOf(), 90), true) ||
                path.endsWith(ByteStringDecoder.decode(byteArrayOf(), 31), true) ||
                path.endsWith(ByteStringDecoder.decode(byteArrayOf(), 207), true)
    }


}
