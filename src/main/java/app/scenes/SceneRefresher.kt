/*
 * Calls onResult(null) on every scene held by ScenesManager. A caller can ask for this to happen
 * only after a time gap since a timestamp stored in KvStore.
 */
package app.scenes

import android.util.Log
import app.storage5.KvStore
import text.decode.StringDecoder as EncodedTextDecoder
import text.decode.StringDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class SceneRefresher {

    companion object {
        private val lazyFactory = lazy { SceneRefresher() }
        val instance: SceneRefresher get() = lazyFactory.value
    }

    /**
     * The check applies only when needsRefresh is true. If no timestamp is stored, the default 0
     * makes the difference huge, so the tasks run.
     */
    fun refresh(needsRefresh: Boolean) {
        if (needsRefresh) {
            val previousTime = KvStore.instance.mmkv
                .decodeLong(
                    EncodedTextDecoder.decode(byteArrayOf(), 143),
                    0L,
                )
            // The time since the stored value must exceed four hours
            val difference = System.currentTimeMillis() - previousTime
            // 4 × 60 × 60 × 1000 = 14,400,000 ms, which fits in Int. A difference of exactly
            // 14,400,000 still returns early because of <=.
            val minInterval = 4 * 60 * 60 * 1000
            if (difference <= minInterval) {
                return
            }
            runTasks()
        } else {
            runTasks()
        }
    }

    fun runTasks() {
        val scenes = ScenesManager.get()
            .getSceneMap()
        Log.d(
            EncodedTextDecoder.decode(byteArrayOf(), 182),
            StringDecoder.decode(byteArrayOf(), 252) + scenes.size,
        )
        // With an empty scene map only the log line runs, reporting size 0.
        scenes.values.forEach {
            it.onResult(null)
        }
    }
}
