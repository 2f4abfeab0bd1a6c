/*
 * Reports whether the app may run in the background, and builds a short diagnostic string from
 * that answer; subclasses can override either one.
 */
package app.autostart.base

import android.app.ActivityManager
import android.content.Context
import android.os.Build

/** 一种机型的后台运行状态: 标准系统里以后台限制 (Android 9 起) 表示, 没有限制即允许. */
open class EngineConfig {

    open fun isEnabled(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.P ||
            !(context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).isBackgroundRestricted

    /**
     * Gives, for example, "maker/30/true": the manufacturer, the SDK level, then the isEnabled
     * result.
     */
    open fun buildEngineInfo(context: Context): String =
        Build.MANUFACTURER + "/" + Build.VERSION.SDK_INT + "/" + isEnabled(context)
}
