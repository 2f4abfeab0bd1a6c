/*
 * A chain step that calls the clean-database endpoint with the options' label. It sets
 * options.enabled to whether the call returned or threw an Exception, then passes the options on
 * either way.
 */
package app.download.task

import android.util.Log
import app.network.api.AdPresenter as ApiClient
import kotlinx.coroutines.runBlocking

/** Asks the server's clean-database endpoint; the download step runs only when it answered. */
class FetchDataInterceptor : ScanStep {

    override fun handle(chain: ScanStep.Chain) {
        val options = chain.context
        try {
            // runBlocking holds this thread until the suspending call returns.
            val reply = runBlocking { ApiClient.instance.cleanDbApi.cleanDb(options.label) }
            options.enabled = true
            Log.d(javaClass.simpleName, reply.toString())
        } catch (e: Exception) {
            options.enabled = false
            Log.d(javaClass.simpleName, e.toString())
        }
        chain.proceed(options)
    }
}
