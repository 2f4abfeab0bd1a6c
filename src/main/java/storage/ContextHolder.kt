/*
 * Reads the application context from the base app component each time it is accessed, and logs one
 * event through EventBroadcaster when init is called.
 */
package storage

import text.decode.StringDecoder
import android.content.Context
import app.cache.support.EventBroadcaster
import app.base.BaseComponent as App

object ContextHolder {

    private val context: Context
        get() = App.baseAppComponent.context

    fun init() {
        EventBroadcaster.instance.log(StringDecoder.decode(byteArrayOf(), 254))
    }
}
