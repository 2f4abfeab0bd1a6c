// Stand-in for Tencent Mars xlog (com.tencent.mars.xlog.Log, native only): writes to android.util.Log; no log file to flush or close.
package com.tencent.mars.xlog

object Log {

    private var consoleOpen = true

    @JvmStatic
    fun v(tag: String, msg: String) {
        if (consoleOpen) android.util.Log.v(tag, msg)
    }

    @JvmStatic
    fun setConsoleLogOpen(isOpen: Boolean) {
        consoleOpen = isOpen
    }

    @JvmStatic
    fun appenderFlushSync(isSync: Boolean) {
    }

    @JvmStatic
    fun appenderClose() {
    }
}
