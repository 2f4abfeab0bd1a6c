/*
 * Runs a timed hotspot setup sequence and reports its progress through LiveData for a page of
 * cells. startOp turns Wi-Fi off, applies an access point config, reads the hotspot state, and
 * marks cells 0, 1 and 2 in that order through updateState. It pads the whole run to at least 8000
 * ms with waitAdLoadEnd before marking the last cell.
 */
package app.scenes.ap.setting

import text.decode.StringDecoder
import app.network.config.Cell
import app.wifi.hotspot.HotspotManager
import com.common.core.framework.mvvm.livedata.DataResult
import com.common.core.framework.mvvm.livedata.ResultLiveData
import androidx.lifecycle.ViewModel
import app.image.log.Logger as LogUtil
import app.image.log.Logger as DebugLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class WifiApViewModel : ViewModel() {


    /**
     * Only updateState publishes to this list, and it does nothing while the list holds no data.
     */
    val pageList = ResultLiveData<List<Cell>>()
    val busyState  = ResultLiveData<Boolean>()
    val opResult = ResultLiveData<HotspotManager.ApConfig>()


    var pendingRunnable: Runnable? = null

    val operationToastData = ToastMessage()
    val apEvent = androidx.lifecycle.MutableLiveData<app.base.core.lib.common.state.ApEvent>()

    /**
     * The getter builds a logger on every access rather than caching one.
     */
    val logger: LogUtil.AdLogger
        get() = LogUtil.getLogger(StringDecoder.decode(byteArrayOf(), 240))

    /**
     * 执行 AP 操作，各步骤之间间隔 1 秒，总耗时不足 8 秒时继续等待
     */
    suspend fun startOp() {

        logger.log(StringDecoder.decode(byteArrayOf(), 204))

        // Taken before the first step, so the padding below counts the three fixed one-second
        // delays too.
        val beginTime = System.currentTimeMillis()

        logger.log(StringDecoder.decode(byteArrayOf(), 105))
        HotspotManager.disableWifi()

        delay(1000)
        updateState(0)


        logger.log(StringDecoder.decode(byteArrayOf(), 115))
        val config = HotspotManager.ApConfig(
            StringDecoder.decode(byteArrayOf(), 55),
            StringDecoder.decode(byteArrayOf(), 127)
        )
        HotspotManager.run {
            disableWifi()
            logger.log(
                StringDecoder.decode(byteArrayOf(), 167) + config.ssid + "}"
            )
            // The config result is posted as Success before cell 1 is marked.
            opResult.updateResult(DataResult.Success(controller.applyConfig(config)))
        }

        delay(1000)
        updateState(1)


        logger.log(StringDecoder.decode(byteArrayOf(), 27))
        val address = HotspotManager.getState()
        logger.log(StringDecoder.decode(byteArrayOf(), 211) + address)
        delay(1000)


        val endTime = System.currentTimeMillis()
        val opDuration = endTime - beginTime
        // For example, if the steps took 3200 ms, waitTime is 4800, so cell 2 is marked about 8000
        // ms after the start; at 8000 ms or more, cell 2 is marked at once.
        if (opDuration < 8000L) {
            val waitTime = 8000L - opDuration
            DebugLog.d(
                StringDecoder.decode(byteArrayOf(), 246),
                StringDecoder.decode(byteArrayOf(), 231) + waitTime + ")"
            )
            waitAdLoadEnd(waitTime)
        }
        updateState(2)
    }

    /**
     * 等待指定时长，超时返回 false
     */
    suspend fun waitAdLoadEnd(waitTime: Long): Boolean {
        // The loop never ends by itself, so the block stops only when the timeout cancels it;
        // withTimeoutOrNull then yields null, and result becomes false.
        val result = withTimeoutOrNull(waitTime) {
            // 循环直到超时取消
            while (true) {
                delay(100)
            }
            true
        } ?: false
        DebugLog.d(
            StringDecoder.decode(byteArrayOf(), 188),
            StringDecoder.decode(byteArrayOf(), 246) + waitTime +
                StringDecoder.decode(byteArrayOf(), 121) +
                result + ")"
        )
        return result
    }

    /**
     * 将指定位置条目的状态更新为 3
     */
    fun updateState(index: Int) {


        // The cell at index is replaced by a copy with the same row, column and label and state 3;
        // an index past the list end makes get throw.
        val list = pageList.currentResult()?.data?.let { list ->
            list.toMutableList().apply {
                get(index).run {
                    set(index, Cell(
                        row,
                        column,
                        label,
                        3
                    ))
                }

            }
        } ?: return

        // A new list is published instead of changing the old one in place, so observers receive a
        // fresh value.
        pageList.updateResult(DataResult.Success(list))
    }

}
