/*
 * Gives each instance one cancellable countdown that calls the subclass's onTimeout on the main
 * dispatcher. Starting again cancels any pending countdown first, so at most one is live.
 */
package ad.timeout

import ads.banner.DefaultAdSource
import text.decode.StringDecoder as ByteStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import text.decode.StringDecoder

abstract class TimeoutCallback {
    private var timerJob: Job? = null

    abstract fun onTimeout()

    /**
     * 取消已有的计时；timeout 大于 0 时在主线程延时 timeout 毫秒后回调 onTimeout()
     */
    fun startTimer(timeout: Long) {
        DefaultAdSource.instance.info(
            StringDecoder.decode(byteArrayOf(), 240),
            StringDecoder.decode(byteArrayOf(), 131) + timeout
        )
        timerJob?.cancel()
        // A zero or negative timeout leaves no timer running.
        if (timeout <= 0L) return
        // GlobalScope ties the job to no caller's lifecycle, so only cancelTimer or a restart
        // stops it early.
        timerJob = GlobalScope.launch(Dispatchers.Main) {
            delay(timeout)
            DefaultAdSource.instance.info(
                ByteStringDecoder.decode(byteArrayOf(), 223),
                ByteStringDecoder.decode(byteArrayOf(), 213)
            )
            this@TimeoutCallback.onTimeout()
        }
    }

    fun cancelTimer() {
        // After a countdown has fired its completed job is still held, so this still logs and
        // clears it.
        if (timerJob == null) return
        DefaultAdSource.instance.info(
            StringDecoder.decode(byteArrayOf(), 147),
            ByteStringDecoder.decode(byteArrayOf(), 98)
        )
        timerJob?.cancel()
        timerJob = null
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 83)
        }
    }
}
