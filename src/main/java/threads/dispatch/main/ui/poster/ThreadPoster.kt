/*
 * Posts runnables to the main looper through one lazily made shared instance.
 */
package threads.dispatch.main.ui.poster

import android.os.Handler
import android.os.Looper

/** Posts work to the main thread. */
class ThreadPoster private constructor() {
    private val handler = Handler(Looper.getMainLooper())

    fun post(task: Runnable) {
        handler.post(task)
    }

    companion object {
        /**
         * The lazy delegate creates the instance once, synchronized by default.
         */
        private val holder by lazy { ThreadPoster() }

        @JvmStatic
        fun getInstance(): ThreadPoster = holder
    }
}
