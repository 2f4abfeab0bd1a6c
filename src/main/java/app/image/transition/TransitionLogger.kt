package app.image.transition

import app.image.log.Logger
import text.codec.StringDecoder

internal object TransitionLogger : Logger() {

    override val TAG = StringDecoder.decode(byteArrayOf(), 160)
}
