/*
 * Holds two stores for one Context, a per-file disk store and a SharedPrefsStore, each built only
 * on first access.
 */
package com.tz.gg.zz.nfs

import android.content.Context
import app.core.base.data.kv.RouteService
import app.di.providers.SharedPrefsStore

class DefaultDiskKvFactory(val context: Context) : RouteService() {
    val fileKv: Lazy<FileDiskKv> = lazy { FileDiskKv(context) }
    val memoryKv: Lazy<SharedPrefsStore> = lazy { SharedPrefsStore() }
}
