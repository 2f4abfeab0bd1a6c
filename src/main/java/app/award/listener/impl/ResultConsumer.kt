/*
 * On each success, sets a boolean flag to true in SettingsStore prefs under a decoded key, then
 * logs the given message at debug level.
 */
package app.award.listener.impl

import app.settings.SettingsStore
import text.decode.StringDecoder as ByteStringDecoder
import io.reactivex.rxjava3.functions.Consumer

class ResultConsumer<T : Any>(private val session: PrecisionPresenter, private val message: String) :
    Consumer<T> {
    override fun accept(t: T) {
        SettingsStore.getInstance().prefs.encode(ByteStringDecoder.decode(byteArrayOf(), 124), true)
        session.logger.debug(ByteStringDecoder.decode(byteArrayOf(), 137) + message)
    }
}
