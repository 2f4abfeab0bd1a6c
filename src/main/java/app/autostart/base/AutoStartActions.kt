/*
 * Lets each device model supply its own tool launcher and its own background-state check.
 */
package app.autostart.base

/** 一种机型的系统页面入口: 工具页打开的系统应用. */
interface AutoStartActions {
    fun toolLauncher(): ToolLauncher

    fun getConfig(): EngineConfig
}
