/*
 * Triggers a non-forced sync on every emission, including null, without reading the timestamp
 * itself.
 */
package app.net.sync

import androidx.lifecycle.Observer
import text.decode.StringDecoder as EncodedTextDecoder

/**
 * 时间戳观察者
 */
class TimestampObserver(
    private val manager: SyncManager
) : Observer<Long?> {
    override fun onChanged(value: Long?) {

        manager.performSync(EncodedTextDecoder.decode(byteArrayOf(), 70))
    }
}
