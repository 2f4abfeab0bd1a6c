/*
 * Reports an event type by building a map through the decoder, putting the event type in it under
 * a decoded key, and passing that map with EventBroadcaster to the decoder's send call. The
 * context getter reads the application context from BaseComponent.
 */
package app.ad.event

import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder
import app.base.BaseComponent
import app.cache.support.EventBroadcaster
import android.content.Context

object EventReporter {
    @JvmStatic
    val instance: EventReporter get() = this

    fun reportEvent(eventType: String) {
        val data = BuilderDecoder.createMap(byteArrayOf(), 239, eventType)
        data.put(StringDecoder.decode(byteArrayOf(), 43), eventType)
        val broadcaster = EventBroadcaster
        BuilderDecoder.send(byteArrayOf(), 237, broadcaster, data)
    }

    private val context: Context
        private get() {
            val appContext = BaseComponent.baseAppComponent.appContext()
            return appContext
        }
}
