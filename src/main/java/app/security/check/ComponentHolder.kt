/*
 * Holds a NetworkCheckImpl that ComponentFactory builds only on the first read of lazyComponent,
 * then reuses.
 */
package app.security.check

import text.decode.StringDecoder

class ComponentHolder {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 199)
        }
    }

    val lazyComponent = lazy(ComponentFactory)
}
