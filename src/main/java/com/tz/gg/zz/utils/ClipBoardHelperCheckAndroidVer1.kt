/*
 * Singleton no-argument function object whose invocation does nothing, usable as a callback.
 */
package com.tz.gg.zz.utils

object ClipBoardHelperCheckAndroidVer1: () -> Unit {
    // No-op callback.
    override fun invoke() {
    }
}
