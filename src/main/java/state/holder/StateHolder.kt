/*
 * Exposes CREATOR, built by LazyFactory.create from a lambda that constructs StateHolder, as a
 * static field for Java callers.
 */
package state.holder

import app.progress.scope.ScopeUtil as LazyFactory
import text.decode.StringDecoder

class StateHolder {
    companion object {
        @JvmField
        val CREATOR = LazyFactory.create { StateHolder() }

        init {
            // The decoded value is not used.
            StringDecoder.decode(byteArrayOf(), 20)
        }
    }
}
