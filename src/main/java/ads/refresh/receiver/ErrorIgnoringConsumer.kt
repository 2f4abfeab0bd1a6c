/*
 * Accepts any Throwable and discards it, without logging or rethrowing.
 */
package ads.refresh.receiver

import io.reactivex.rxjava3.functions.Consumer

internal object ErrorIgnoringConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // ignore errors
    }
}
