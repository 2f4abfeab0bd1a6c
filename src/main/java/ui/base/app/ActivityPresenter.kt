package ui.base.app

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Posts work to the main thread and runs it only while its owner is not destroyed. */
class ActivityPresenter(private val owner: LifecycleOwner) {
    private val handler = Handler(Looper.getMainLooper())

    fun post(task: Runnable) {
        handler.post {
            if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) task.run()
        }
    }
}
