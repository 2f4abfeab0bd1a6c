package com.dn.vi.app.base.app.callback

import android.app.Application
import android.content.Context

/**
 * A start-up module: listed in META-INF/services, loaded by the Application's delegate and called in [getPriority]
 * order (highest first) with the Application's own calls; [onCreate] of an [isAsync] module runs off the main thread.
 */
interface IAppCallback {

    fun getPriority(): Int

    fun isAsync(): Boolean

    fun attachBaseContext(application: Application, context: Context)

    fun onCreate(application: Application)

    fun onLowMemory(application: Application)

    fun onTrimMemory(application: Application, level: Int)

    fun onTerminate(application: Application)
}
