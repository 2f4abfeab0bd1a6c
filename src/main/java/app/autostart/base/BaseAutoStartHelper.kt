/*
 * The default for any model: each call returns a new standard launcher or config.
 */
package app.autostart.base

/** 通用机型: 标准的系统页面. */
open class BaseAutoStartHelper : AutoStartActions {
    override fun toolLauncher(): ToolLauncher = ToolLauncher()

    override fun getConfig(): EngineConfig = EngineConfig()
}
