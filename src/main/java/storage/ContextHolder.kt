package storage

import android.content.Context
import app.cache.support.EventBroadcaster
import base.app.core.di.holder.App

object ContextHolder {

    private val context: Context
        get() = App.baseAppComponent.context

    fun init() {
        EventBroadcaster.instance.log(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 254))
    }
}
