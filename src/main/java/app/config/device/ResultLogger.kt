/*
 * Serves as an RxJava consumer that ignores the response it receives and broadcasts one fixed
 * decoded event on each call.
 */
package app.config.device

import app.cache.support.EventBroadcaster
import text.decode.StringDecoder
import app.reactive.results.JsonResponseConsumer
import io.reactivex.rxjava3.functions.Consumer

object ResultLogger : Consumer<JsonResponseConsumer> {

    override fun accept(possiblyCryptoResult: JsonResponseConsumer) {
        EventBroadcaster.broadcast(StringDecoder.decode(byteArrayOf(), 235))
    }
}
