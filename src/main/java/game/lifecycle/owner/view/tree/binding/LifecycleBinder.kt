package game.lifecycle.owner.view.tree.binding

import android.view.View
import androidx.lifecycle.ViewTreeLifecycleOwner

/** Unbinds a view tree from the lifecycle owner it was given. */
object LifecycleBinder {
    fun detach(view: View) {
        ViewTreeLifecycleOwner.set(view, null)
    }
}
