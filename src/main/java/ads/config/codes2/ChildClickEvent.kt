/*
 * Callable that always returns the Int passed to its constructor.
 */
package ads.config.codes2

import java.util.concurrent.Callable

class ChildClickEvent<V>(val value: Int) : Callable<Int> {
    override fun call(): Int {
        return value
    }

}
