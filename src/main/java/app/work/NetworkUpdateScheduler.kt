/*
 * Queues a one-time NetworkUpdate worker under a fixed unique name and keeps a shared true/false
 * flag that the rest of the app reads and writes. schedule() builds the request, adds a start
 * delay when the lag is positive, tags it and enqueues it with REPLACE. Because of REPLACE, only
 * the most recent call's request survives.
 */
package app.work

import androidx.work.WorkManager
import androidx.work.OneTimeWorkRequest
import app.base.BaseComponent
import text.decode.StringDecoder as ByteStringDecoder
import android.content.Context
import androidx.work.ExistingWorkPolicy
import com.mc.cpyr.lib_common.http.NetworkUpdate
import text.decode.StringDecoder
import java.util.concurrent.TimeUnit

object NetworkUpdateScheduler {

    /**
     * Volatile, so a write from one thread is seen by readers on other threads.
     */
    @Volatile
    var downloaderLazy = true

    /**
     * Returns the same flag that disabled reads.
     */
    val isConnected: Boolean get() = downloaderLazy

    // The connectivity probe's last answer (true: the network is up)
    var disabled: Boolean
        get() = downloaderLazy
        set(value) { downloaderLazy = value }

    /**
     * Looked up from the base component on every access, not cached.
     */
    private val context: Context get() =
        BaseComponent.baseAppComponent.appContext()

    /**
     * With REPLACE, pending or running work under the same name is cancelled. For example,
     * schedule(30) followed by schedule(5) leaves only the 5-second request.
     */
    @JvmStatic
    fun schedule(lagInSeconds: Long) {
        //region [Setup]
        val workName = ByteStringDecoder.decode(byteArrayOf(), 62)
        fun requestBuilder(lag: Long): OneTimeWorkRequest.Builder {
            //region [Builder]
            val builder = OneTimeWorkRequest.Builder(NetworkUpdate::class.java)
            //endregion

            //region [Apply Lag]
            if (lag > 0) {
                // A lag of zero or below sets no delay, so the worker may run at once.
                builder.setInitialDelay(lag, TimeUnit.SECONDS)
            }
            //endregion

            //region [Tag]
            val tag = StringDecoder.decode(byteArrayOf(), 224)
            builder.addTag(tag)
            //endregion

            return builder
        }
        //endregion

        //region [Request]
        val request = requestBuilder(lagInSeconds).build()
        //endregion

        //region [Enqueue]
        WorkManager.getInstance(context).enqueueUniqueWork(
            workName,
            ExistingWorkPolicy.REPLACE, request as OneTimeWorkRequest
        )
        //endregion
    }
}
