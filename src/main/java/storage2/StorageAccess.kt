/*
 * On Android 11 and later, file access is gated on a persisted read grant for one fixed URI.
 * requestPermission reports the result through its callback and opens a routed screen when the
 * grant is missing.
 */
@file:JvmName("StorageAccess")

package storage2

import text.decode.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import app.storage4.Preferences
import app.cache.support.AppProxy
import android.content.Context
import android.os.Build

fun requestPermission(context: Context, path: String, callback: (Boolean) -> Unit) {
    // When AppProxy is initialized and a stored flag is true, the grant check is skipped.
    if (AppProxy.isInitialized() &&
        Preferences.instance.getBoolean(StringDecoder.decode(byteArrayOf(), 118), false)) {
        callback.invoke(true)
        return
    }

    if (!hasPersistedPermission(context)) {
        ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 35))
            .withString(StringDecoder.decode(byteArrayOf(), 90), path)
            .navigation()
        // false is reported as soon as navigation starts. The routed screen's outcome never
        // reaches this callback.
        callback.invoke(false)
    } else {
        callback.invoke(true)
    }
}

fun isRorAbove(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}

fun hasPersistedPermission(context: Context): Boolean {
    // Before API level 30 no grant is checked, and the result is true.
    if (!isRorAbove()) return true

    try {
        val persistedUriPermissions = context.contentResolver.persistedUriPermissions
        for (permission in persistedUriPermissions) {
            if (permission.isReadPermission &&
                permission.uri.toString() == StringDecoder.decode(byteArrayOf(), 213)) {
                return true
            }
        }
    } catch (e: Exception) {
        // Any failure while reading the grants counts as no permission.
        e.printStackTrace()
    }
    return false
}
