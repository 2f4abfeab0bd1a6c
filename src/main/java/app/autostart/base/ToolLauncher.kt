/*
 * Opens the system screens behind the tool page's entries. Each one goes through start, which adds
 * FLAG_ACTIVITY_NEW_TASK so that a non-Activity context can launch them. Subclasses can override
 * single entries for other models.
 */
package app.autostart.base

import android.content.Context
import android.content.Intent
import android.provider.AlarmClock
import android.provider.Settings

/**
 * 工具页的各项打开的系统页面 (111 天气, 211 日历, 311 流量, 411 本机参数, 611 字体, 711 闹钟, 811 相册).
 * 没有对应应用时 startActivity 抛出 ActivityNotFoundException, 由调用方提示失败.
 */
open class ToolLauncher {

    // 天气没有标准的系统页面: 打开网页搜索
    open fun openTool111(context: Context) = start(context, Intent(Intent.ACTION_WEB_SEARCH))

    /**
     * makeMainSelectorActivity lets the system pick whichever app is registered for the calendar
     * category.
     */
    open fun openTool211(context: Context) = start(context, Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_CALENDAR))

    open fun openTool311(context: Context) = start(context, Intent(Settings.ACTION_DATA_USAGE_SETTINGS))

    open fun openTool411(context: Context) = start(context, Intent(Settings.ACTION_DEVICE_INFO_SETTINGS))

    open fun openTool611(context: Context) = start(context, Intent(Settings.ACTION_DISPLAY_SETTINGS))

    open fun openTool711(context: Context) = start(context, Intent(AlarmClock.ACTION_SHOW_ALARMS))

    open fun openTool811(context: Context) = start(context, Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_GALLERY))

    protected fun start(context: Context, intent: Intent): Boolean {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        // True is reached only after startActivity returns; a missing handler throws instead, so
        // the result never reads false.
        return true
    }
}
