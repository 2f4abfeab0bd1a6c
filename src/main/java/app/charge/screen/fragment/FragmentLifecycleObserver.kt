/*
 * Ties an activity's EventBus subscription to a lifecycle: the activity is registered with the
 * default bus when ON_CREATE arrives and unregistered when ON_DESTROY arrives, after which the
 * observer asks the lifecycle to drop it. All other events are ignored.
 */
package app.charge.screen.fragment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Lifecycle
import app.launch3.DumEx
import com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper
import org.greenrobot.eventbus.EventBus

/** Registers [activity] on create; on destroy unregisters it and removes this observer from [lifecycle]. */
internal class FragmentLifecycleObserver(
    private val activity: DumEx,
    private val lifecycle: Lifecycle,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                EventBus.getDefault()
                    .register(activity)
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Unregistering on destroy stops the bus from keeping the destroyed activity as a
                // subscriber.
                EventBus.getDefault()
                    .unregister(activity)
                lifecycle.removeObserver(ObscureLifecycleEventObserverWrapper(this))
            }
            else -> {}
        }
    }
}
