/*
 * Holds a process-wide AtomicReference slot for a NewsRoute, exposed as static fields.
 */
package app.charge.screen.fragment

import ads.config.codes2.NewsConfig.NewsRoute
import java.util.concurrent.atomic.AtomicReference

/** Static holder for a pending [NewsRoute] reference. */
internal class ObserverHolder {
    companion object {
        /**
         * JvmField makes these plain static fields for Java callers.
         */
        @JvmField
        var pending: AtomicReference<NewsRoute> = AtomicReference()

        @JvmField
        val EMPTY: ObserverHolder? = null
    }
}
