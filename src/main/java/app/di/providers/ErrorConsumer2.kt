/*
 * Handles a stream error by logging it with a decoded message, showing the error on the feed tab
 * fragment and resetting its navigator.
 */
package app.di.providers

import app.image.log.Logger as LogUtil
import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer2(val presenter: NewsFeedTabFragment) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Decodes the message in place
        val bs = byteArrayOf()
        for (i in 24 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (103 xor bs[0].toInt()).toByte()
        LogUtil.logError(t, String(bs))
        presenter.showError(true, t)
        // When the navigator is null, no reset happens.
        presenter.navigator?.onReset()
    }
}
