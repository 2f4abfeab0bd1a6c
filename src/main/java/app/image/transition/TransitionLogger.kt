/*
 * A Logger with its own TAG, used when TransitionDelegate holds no listener.
 */
package app.image.transition

import app.image.log.Logger
import text.decode.StringDecoder

internal object TransitionLogger : Logger() {

    override val TAG = StringDecoder.decode(byteArrayOf(), 160)
}
