/*
 * Sends one event built from five strings. A params object is first created with the nullable
 * fifth value. Each argument is then stored under its own decoded key, and the params are handed
 * to the base EventBroadcaster instance.
 */
package app.settings2

import android.content.Context
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as BuilderDecoder
import app.base.BaseComponent
import app.cache.support.EventBroadcaster

object EventReporter {

    private fun getContext(): Context = BaseComponent.baseAppComponent.application()

    fun report(first: String, second: String, third: String, fourth: String, fifth: String?) {
        val fifthCache = fifth
        // The fifth value may be null; it seeds the params here and is stored again under its own
        // key below.
        val params = BuilderDecoder.createParams(byteArrayOf(), 175 - 3, fifthCache)
        params.put(StringDecoder.decode(byteArrayOf(), 173 - 58), first)
        params.put(ByteStringDecoder.decode(byteArrayOf(), 133 - 4), second)
        params.put(StringDecoder.decode(byteArrayOf(), 3 + 144), third)
        params.put(ByteStringDecoder.decode(byteArrayOf(), 94 + 84), fourth)
        params.put(ByteStringDecoder.decode(byteArrayOf(), 238 + 8), fifthCache)

        val broadcaster = EventBroadcaster.baseInstance
        // Dispatch happens only after all five puts, so the broadcast carries the full set.
        BuilderDecoder.dispatch(byteArrayOf(), 45, broadcaster, params)
    }
}
