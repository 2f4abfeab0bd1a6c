/*
 * Holds the state of a network test screen: a running flag, the current download manager and its
 * timeout job, and observable values for delay, progress and the delay result. testNetDelay builds
 * a shell command from a decoded target, runs it on the IO dispatcher and posts the parsed result.
 * The other three suspend steps each hand this view model to a helper object and run it.
 */
package app.networktest.delay

import app.base.databinding.BaseViewModel
import app.model.common.value.KeyedValue
import app.net.diag.HostResolver
import app.net.diag.ShellExec
import text.decode.StringDecoder as BuilderDecoder
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import common.live.LiveValue as ObservableValue
import text.decode.StringDecoder

class NetworkTestViewModel : BaseViewModel() {
    var isRunning = false
    /**
     * Replaced by TaskDataLambda, which cancels the previous manager and job before storing new
     * ones.
     */
    var downloadManager: NetworkDownloadManager? = null
    var downloadJob: Job? = null
    val delayMillis = ObservableValue<KeyedValue<Long>>()
    val progress = ObservableValue<Float>()
    val delayResult = ObservableValue<Int>()

    /**
     * Measures the network delay and posts it to [delayResult], or -1 when the command gives no output.
     */
    suspend fun testNetDelay() {
        val targetIp = StringDecoder.decode(byteArrayOf(), 0)
        // The same targetIp is later given to parseTagged, so the command and the parsing use one
        // target.
        val cmd = BuilderDecoder.decode(byteArrayOf(), 64, StringBuilder(), targetIp)

        // Nullable var because it is assigned inside the withContext block.
        var pingResult: ShellExec.CommandResult? = null

        // Execute on IO thread
        withContext(Dispatchers.IO) {
            pingResult = ShellExec.execCommand(cmd)
        }

        val output = pingResult?.output
        // A null command result also lands here, because the safe call makes output null.
        if (output.isNullOrEmpty()) {
            delayResult.postValue(-1)
        } else {
            val parsed = HostResolver.parseTagged(targetIp, output)
            delayResult.postValue(parsed.targetIndex)
        }
    }

    // The three steps of the test page: delay, download speed, stability
    suspend fun testConnection() = GetTaskData1Lambda(this)()
    /**
     * The owner is passed on to NetworkDownloadManager.
     */
    suspend fun testSpeed(owner: androidx.lifecycle.LifecycleOwner) = TaskDataLambda(this, owner)()
    suspend fun testStability() = GetTaskData3Lambda(this)()

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 148)
        }
    }
}
