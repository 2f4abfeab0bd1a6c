/*
 * After a three-second suspend, runs the host's startup task on the caller's context, then
 * BaseApplication's deferred init on the IO dispatcher, and logs how long both took.
 */
package app.lifecycle3

import app.image.log.Logger as LogUtil
import text.decode.StringDecoder as ByteStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import text.decode.StringDecoder

/**
 * 延迟 3 秒后执行启动任务，再在 IO 线程中完成延后的初始化，并记录耗时。
 */
internal class AdPresenter(
    private val app: BaseApplication,
    private val host: App,
) {

    suspend fun present() {
        // The delay is cancellable, so cancelling here skips all the work.
        delay(3_000L)
        val tag = StringDecoder.decode(byteArrayOf(), 0xb2)
        val t0 = System.currentTimeMillis()
        host.startupTask.run()
        withContext(Dispatchers.IO) {
            try {
                BaseApplication.runDeferredInit(app)
            } catch (e: Exception) {
                LogUtil.error(e, StringDecoder.decode(byteArrayOf(), 0x50))
            }
        }
        LogUtil.getLogger(ByteStringDecoder.decode(byteArrayOf(), 0x22))
            .info("[" + tag + ByteStringDecoder.decode(byteArrayOf(), 0x4d) + (System.currentTimeMillis() - t0) + ByteStringDecoder.decode(byteArrayOf(), 0xde))
    }
}
