/*
 * Runs a non-forced sync on the given manager whenever a non-null result arrives; null emissions
 * are ignored.
 */
package app.net.sync

import androidx.lifecycle.Observer
import app.download.model2.Result2
import text.decode.StringDecoder

/**
 * 结果观察者
 */
class SyncObserver(
    private val manager: SyncManager
) : Observer<Result2<*>?> {
    override fun onChanged(result: Result2<*>?) {
        if (result != null) {
            manager.performSync(StringDecoder.decode(byteArrayOf(), 45))
        }
    }
}
