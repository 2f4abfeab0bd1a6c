/*
 * Keeps a progress value that starts at a random number from 24 to 48. Builds a ServerGroup of
 * three ToggleState tasks. Each task waits 700 ms and then lowers progress to a fixed fraction of
 * the value read when getTaskData was called.
 */
package app.scenes.cooldown

import app.base.databinding.BaseViewModel
import app.network.config.ServerGroup
import app.network.config.ScanState as ToggleState
import kotlinx.coroutines.delay
import androidx.lifecycle.MutableLiveData
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder

class CoolDownViewModel : BaseViewModel() {
    // 保存当前进度值
    val progress = MutableLiveData<Int>()

    companion object {
        init {
            //预先调用一次字符串解码器，结果不使用
            StringDecoder.decode(byteArrayOf(), 33)
        }
    }

    init {
        //随机生成初始进度值
        val initialProgress = (24..48).random()
        progress.value = initialProgress
    }

    //每次调用getTaskData()时，都会获取当前进度值，并基于该进度生成三个逐步降低进度的任务
    fun getTaskData(): ServerGroup {
        //获取当前进度值，默认为0
        val currentProgress = progress.value ?: 0
        //创建任务列表
        val tasks = mutableListOf<ToggleState>()
        System.currentTimeMillis()
        tasks.add(ToggleState(StringDecoder.decode(byteArrayOf(), 161)){
            delay(700)
            // Every task scales the progress captured when the list was built, not the latest
            // value. With 40, the tasks write 38, 36 and 34 in whatever order they run, and they
            // never compound.
            val newProgress = (currentProgress * 0.95f).toInt()
            progress.value = newProgress
            true
        })
        tasks.add(ToggleState(ByteStringDecoder.decode(byteArrayOf(), 134)){
            delay(700)
            val newProgress = (currentProgress * 0.90f).toInt()
            progress.value = newProgress
            true
        })
        tasks.add(ToggleState(ByteStringDecoder.decode(byteArrayOf(), 199)){
            delay(700)
            val newProgress = (currentProgress * 0.85f).toInt()
            progress.value = newProgress
            true
        })

        return ServerGroup(ByteStringDecoder.decode(byteArrayOf(), 84), "", tasks)
    }
}
