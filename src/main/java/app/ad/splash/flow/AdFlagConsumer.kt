/*
 * Logs a received Boolean flag at info level under the shared fragment tag, appending the flag's
 * value to a decoded message text.
 */
package app.ad.splash.flow

import app.download.model2.ValueConsumer
import app.fragment.router.FragmentTag
import text.decode.StringDecoder as ByteStringDecoder
import app.image.log.Logger as AdLogger
import text.decode.StringDecoder

object AdFlagConsumer : ValueConsumer<Boolean> {

    override fun accept(flag: Boolean) {
        // The Boolean is appended by string concatenation, so the log line ends in "true" or
        // "false".
        AdLogger.Logger.info(FragmentTag.instance, ByteStringDecoder.decode(byteArrayOf(), 98), StringDecoder.decode(byteArrayOf(), 190) + flag)
    }
}
