package app.kit.lifecycle

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Runs work on the main thread for [owner], dropping it once the owner is destroyed. */
class LifecycleBinder(private val owner: LifecycleOwner) {
    private val handler = Handler(Looper.getMainLooper())

    fun post(runnable: Runnable) {
        handler.post {
            if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                runnable.run()
            }
        }
    }

    companion object {
        fun from(owner: LifecycleOwner): LifecycleBinder = LifecycleBinder(owner)
    }
}
