/*
 * Observer for VideoCleanFragment results. When a result has no extra, it runs the pending
 * loadState callback only if the result code is -1, then clears it.
 */
package app.clean.document.ui

import androidx.lifecycle.Observer
import app.clean.model.ResultHolder
import com.vellafen.module.cyleLor.VideoCleanFragment

class VideoCleanObserver(private val fragment: VideoCleanFragment) : Observer<ResultHolder> {

    override fun onChanged(result: ResultHolder) {
        if (result.extra == null) {
            // 结果码为 -1 时执行待处理的回调
            if (result.result == -1) {
                val stateTask = fragment.loadState
                if (stateTask != null) {
                    stateTask.invoke()
                }
            }
            // Clearing here means a stored callback runs at most once, while results carrying an
            // extra leave it untouched.
            fragment.loadState = null
        }
    }
}
