package core.bind.owner.scope.main.handler

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Main-thread handlers whose pending posts are dropped when their owner is destroyed. */
object LifecycleBinder {
    fun handlerOf(owner: LifecycleOwner): Handler {
        val handler = Handler(Looper.getMainLooper())
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = handler.removeCallbacksAndMessages(null)
        })
        return handler
    }
}
