/*
 * Registers one low-importance notification channel the first time the object is touched, after
 * logging through DebugLogger. Kotlin runs an object's init block once per process, on first
 * access, so the setup is not repeated. Below Android 8.0 only the log call runs.
 */
package app.notify.ui

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import app.context.utils.getApplication
import text.decode.StringDecoder as EncodedTextDecoder
import text.decode.StringDecoder

/**
 * 通知渠道初始化管理器，确保 Android 8.0+ 通知渠道的注册。
 *
 * 首次访问单例时自动创建通知渠道，整个进程生命周期仅初始化一次。
 * Android 8.0 以下自动跳过（通知渠道 API 不可用）。
 */
object NotificationChannelSetup {

    init {
        DebugLogger.log(StringDecoder.decode(byteArrayOf(), 214), StringDecoder.decode(byteArrayOf(), 233))
        // Channel classes exist from API 26 onward, so older devices must skip this block
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Low importance means no sound, and lights and badges are also turned off.
            val channel = NotificationChannel(StringDecoder.decode(byteArrayOf(), 221), StringDecoder.decode(byteArrayOf(), 197), NotificationManager.IMPORTANCE_LOW).apply {
                enableLights(false)
                setShowBadge(false)
            }
            val nm = getApplication().getSystemService(EncodedTextDecoder.decode(byteArrayOf(), 243)) as NotificationManager
            // Creating a channel whose ID already exists does not add a duplicate.
            nm.createNotificationChannel(channel)
        }
        EncodedTextDecoder.decode(byteArrayOf(), 227)
        StringDecoder.decode(byteArrayOf(), 62)
    }
}
