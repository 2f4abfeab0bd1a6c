package com.vellafen.sceneslib.ui.scenes.model.networktest

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.network.download.DownloadApi
import app.progress.net.ProgressInterceptor
import app.progress.net.ProgressListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okio.blackholeSink
import okio.buffer
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One speed-test download: reads the file at a URL to its end, reporting progress to the listener it is given;
 * end and failure are reported on the main thread; [listener] hears onClose once, whether the download ends, fails or is stopped.
 */
class NetworkDownloadManager(private val owner: LifecycleOwner) {

    var listener: ProgressListener? = null

    /** true while the download runs; set false by the first of end, failure, stop. */
    val isActive = AtomicBoolean(false)

    private var job: Job? = null

    fun startDownload(url: String, progressListener: ProgressListener) {
        job = owner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val httpUrl = url.toHttpUrlOrNull() ?: throw IllegalArgumentException(url)
                val client = OkHttpClient.Builder()
                    .addInterceptor(ProgressInterceptor(progressListener))
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build()
                val api = Retrofit.Builder().baseUrl(httpUrl.resolve("/")!!).client(client).build()
                    .create(DownloadApi::class.java)
                val response = api.downloadFile(url).execute()
                val body = response.body() ?: throw IllegalStateException(response.code().toString())
                body.source().use { it.readAll(blackholeSink()) }
                withContext(Dispatchers.Main) { if (isActive.get()) progressListener.onCompleted(response.isSuccessful) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) { if (isActive.get()) progressListener.onFailed(e) }
            }
            withContext(Dispatchers.Main) { close() }
        }
    }

    /** Stops the download; the listener hears onClose. */
    fun stopDownload() {
        job?.cancel()
        close()
    }

    fun stop() = stopDownload()

    /** Drops the download without telling the listener. */
    fun cancel() {
        isActive.set(false)
        job?.cancel()
    }

    private fun close() {
        if (isActive.compareAndSet(true, false)) listener?.onClose()
    }
}
