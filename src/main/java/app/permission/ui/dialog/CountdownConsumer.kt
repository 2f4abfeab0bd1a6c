/*
 * On each callback it runs onStart, decrements the shared counter, then runs onEnd, so onEnd
 * observes the lowered count.
 */
package app.permission.ui.dialog

import java.util.concurrent.atomic.AtomicInteger
import app.download.model2.ValueConsumer

class CountdownConsumer<T>(
    val onStart: Runnable,
    val counter: AtomicInteger,
    val onEnd: Runnable
) : ValueConsumer<T> {
    override fun accept(value: T) {
        val granted = value as Boolean
        onStart.run()
        counter.decrementAndGet()
        onEnd.run()
    }
}
