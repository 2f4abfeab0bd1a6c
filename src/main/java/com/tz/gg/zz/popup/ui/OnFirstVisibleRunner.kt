package com.tz.gg.zz.popup.ui

import sdk.base.runtime.core.app.task.App

/**
 * Suspends on [App.awaitInit] of [r].
 */
internal suspend fun runOnFirstVisible(

      r: App

) {

      r.awaitInit()

}
