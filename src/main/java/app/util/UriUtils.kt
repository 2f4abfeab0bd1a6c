/*
 * Helpers for string slicing and for turning a File into a Uri that fits the running Android
 * version.
 */
@file:JvmName("UriUtils")

package app.util

import android.net.Uri
import android.os.Build
import app.base.BaseComponent
import androidx.core.content.FileProvider
import java.io.File
import text.decode.StringDecoder

/**
 * 返回从标记首次出现处开始的子串，找不到时返回空串
 */
fun substringFromMarker(text: String): String {
    val index: Int = text.indexOf(StringDecoder.decode(byteArrayOf(), 164))
    // The result keeps the marker itself. If the marker starts at index 5 of a 10-character text,
    // the last 5 characters are returned.
    return if (index >= 0) text.substring(index) else ""
}

fun getUriForFile(file: File): Uri {
    // On API 24 and above, FileProvider returns a content URI for the authority from decoder id
    // 246, and throws IllegalArgumentException for files outside its configured paths. Older
    // versions get a file URI.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        FileProvider.getUriForFile(BaseComponent.baseAppComponent.application(), StringDecoder.decode(byteArrayOf(), 246), file)
    } else {
        Uri.fromFile(file)
    }
}
