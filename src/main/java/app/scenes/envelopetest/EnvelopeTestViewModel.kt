/*
 * Runs a network delay test on each item of a PriorityItem list and publishes item states and
 * overall completion percentage through LiveData. runTaskOfPosition launches one coroutine per
 * position that flags the item, runs testNetDelay on its value and stores the parsed result.
 * pendingCount must hold the number of queued tasks, and startTime must be set before the first
 * call, because the last task to finish uses both. If that happens within eight seconds, it waits
 * for adLoadEnded for the rest of that time.
 */
package app.scenes.envelopetest

import androidx.lifecycle.MutableLiveData
import app.base.databinding.BaseViewModel
import app.network.config.CursorPosition
import app.network.config.PriorityItem
import app.net.diag.HostResolver
import app.net.diag.ShellExec
import app.progress.scope.ScopeUtil
import text.decode.StringDecoder as StringCodec
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class EnvelopeTestViewModel : BaseViewModel() {
    val tasks = MutableLiveData<List<PriorityItem>>()
    var startTime = 0L
    var running = false
    var adLoadEnded = false
    val progress = MutableLiveData<Int>(0)
    var pendingCount = 0
    var elapsedMillis = 0L
    /**
     * Builds a command string from decoded bytes and the host, runs it on the IO dispatcher, and
     * parses its success output; a null or empty output is passed as "" so HostResolver still
     * returns a CursorPosition.
     */
    suspend fun testNetDelay(host: String): CursorPosition {
        val builder = StringBuilder()
        val cmd = StringCodec.appendDecoded(byteArrayOf(), 90, builder, host)
        var result: ShellExec.CommandResult? = null
        withContext(Dispatchers.IO) {
            result = ShellExec.execCommand(cmd)
        }
        var output = result?.successMsg

        if(output.isNullOrEmpty()){
            return HostResolver.parseTagged(host,"")
        }else{
            return  HostResolver.parseTagged(host,output)
        }

    }

    /**
     * Polls adLoadEnded every 100 ms and returns false if the timeout expires first.
     */
    suspend fun waitAdLoadEnd(timeoutMillis: Long): Boolean {
        return withTimeoutOrNull(timeoutMillis) {
            while (!adLoadEnded) {
                delay(100) // 每0.1秒检查一次
            }
            true
        } ?: false
    }


    fun runTaskOfPosition(taskList: List<PriorityItem>, position: Int) {
        val testTotal = taskList.size

        // Progress is the share of finished tasks, for example 10 tasks with 4 pending gives 100 -
        // 40 = 60.
        progress.postValue((100 - (pendingCount / testTotal.toFloat()) * 100).roundToInt())
        ScopeUtil.launchSafely(this) {
            val task = taskList[position]
            task.revision = 1
            task.order = -1
            tasks.postValue(taskList)
            val input = testNetDelay(task.value)
            // revision 1 is set while running, 2 when a result exists with targetIndex as order,
            // and 3 when sourceIndex is -1.
            if (input.sourceIndex == -1) {
                task.order = -1
                task.revision = 3
            } else {
                task.revision = 2
                task.order = input.targetIndex
            }
            pendingCount--
            if (pendingCount == 0) {
                var enableTime = System.currentTimeMillis()
                elapsedMillis = enableTime - startTime
                // For example, with 3 s elapsed the wait is capped at the remaining 5 s.
                if (elapsedMillis < 8 * 1000L) {
                    waitAdLoadEnd(8 * 1000 - elapsedMillis)
                }
            }

            progress.postValue((100 - (pendingCount / testTotal.toFloat()) * 100).roundToInt())
            tasks.postValue(taskList)
        }

    }


}
