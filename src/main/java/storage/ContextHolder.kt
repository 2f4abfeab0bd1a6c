package storage

import text.decode.StringDecoder
import android.content.Context
import app.cache.support.EventBroadcaster
import base.app.core.di.holder.App

object ContextHolder {

    private val context: Context
        get() = App.baseAppComponent.context

    fun init() {
        EventBroadcaster.instance.log(StringDecoder.decode(byteArrayOf(), 254))
    }
}
