/*
 * Checks network reachability from a WorkManager worker by opening a TCP connection to port 80 on
 * the IO dispatcher. startWork hands a shared resolver to CallbackToFutureAdapter. Its coroutine
 * completes the future with success whether or not the connect works, writes the outcome to
 * NetworkUpdateScheduler.disabled and schedules the next check.
 */
package com.mc.cpyr.lib_common.http

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import text.decode.StringDecoder
import com.google.common.util.concurrent.ListenableFuture
import app.image.log.Logger as LogUtil
import app.work.NetworkUpdateScheduler
import text.decode.StringDecoder as ByteStringDecoder
import com.timekit.core.util.delay.secondsUntil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.net.InetSocketAddress
import java.net.Socket

class NetworkUpdate(context: Context, parameters: WorkerParameters) :
    ListenableWorker(context, parameters) {

    companion object {
        /**
         * A getter, so the logger is looked up again on every access rather than stored once.
         */
        private val logger get() = LogUtil.getLogger(StringDecoder.decode(byteArrayOf(), 46))
    }

    // Probes connectivity with a plain TCP connect, stores the outcome and reschedules the check.
    private object StartWorkResolver : CallbackToFutureAdapter.Resolver<Result> {
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val socket = Socket()
                    socket.soTimeout = 5000
                    val uri = StringDecoder.decode(
                        byteArrayOf(111, 24, 111, 65, 35, 66, 43, 79, 58, 20, 119, 24, 117), 24
                    )
                    val port = 80

                    // connect throws when the host cannot be resolved or reached, which sends
                    // control to the catch block; once it returns, isConnected reports true, so
                    // this path sets disabled to true.
                    socket.connect(InetSocketAddress(uri, port))
                    val response = socket.isConnected
                    socket.close()
                    logger.d("${StringDecoder.decode(byteArrayOf(), 95)}$response")
                    NetworkUpdateScheduler.disabled = response
                } catch (toCatch: Exception) {
                    logger.e(ByteStringDecoder.decode(byteArrayOf(), 117))
                    NetworkUpdateScheduler.disabled = false
                    completer.set(Result.success())
                    // The early return keeps the completer from being set a second time and the
                    // check from being scheduled twice.
                    NetworkUpdateScheduler.schedule(1500)
                    return@launch
                }
                completer.set(Result.success())
                NetworkUpdateScheduler.schedule(60.secondsUntil())
            }
            // Returns at once while the coroutine keeps running; the adapter uses this value as a
            // label in the future's description.
            return ByteStringDecoder.decode(byteArrayOf(), 210)
        }

    }

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(StartWorkResolver)
    }
}
