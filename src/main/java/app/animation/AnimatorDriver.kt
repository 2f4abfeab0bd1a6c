/*
 * Ties an animation to a LifecycleOwner and exposes its states through one LiveData channel. On
 * construction it registers an observer that resumes on onResume, pauses on onPause and cancels on
 * onDestroy. It then hands the channel to the caller's block. Subclasses supply the animator and
 * the start, cancel, pause and resume behaviour.
 */
package app.animation

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper
import app.base.util.ext.lifecycle.observer.addLifecycleObserver
import androidx.lifecycle.DefaultLifecycleObserver
import app.progress.scope.ScopeUtil as LazyFactory

/**
 * <pre>
 *     desc   : 动画驱动基类，随生命周期暂停、恢复和取消动画
 * </pre>
 */
abstract class AnimatorDriver(
    lifecycleOwner: LifecycleOwner,
    block: (Nothing) -> Unit // the channel's observer; subclasses type it as AnimationState or AnimationState?
) {

    private val channelLazy = LazyFactory.create(ChannelFactory)

    /**
     * This is the same LiveData as getChannel, typed with a nullable element for subclasses that
     * publish null. The cast is unchecked because generics are erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    @get:JvmName("nullableChannel")
    protected val channel: MutableLiveData<AnimationState?> get() = getChannel() as MutableLiveData<AnimationState?>
    private var lifecycleOwner: LifecycleOwner? = null

    fun getChannel(): MutableLiveData<AnimationState> {
        return channelLazy.value
    }

    // Each driver overrides one of start/animate
    open fun start(view: View, duration: Long, vararg values: Float): Unit = animate(view, duration, *values)

    /**
     * Either name reaches a subclass override, because the default of each forwards to the other.
     */
    open fun animate(view: View, duration: Long, vararg values: Float): Unit = start(view, duration, *values)

    abstract fun cancel()

    abstract fun pause()

    abstract fun resume()

    init {
        this.lifecycleOwner = lifecycleOwner

        val lifecycle: Lifecycle? = lifecycleOwner.lifecycle

        val observer = object : DefaultLifecycleObserver {

        override fun onCreate(owner: LifecycleOwner) {
        }

        override fun onStart(owner: LifecycleOwner) {
        }

        // Resume and pause follow the owner's foreground state, so an animation stops advancing
        // while the screen is paused.
        override fun onResume(owner: LifecycleOwner) {
            resume()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // Destruction cancels the animation, and the subclasses in this package then clear
            // their animator reference.
            cancel()
            lifecycle?.removeObserver(ObscureDefaultLifecycleObserverWrapper(this))
        }

        override fun onPause(owner: LifecycleOwner) {
            pause()
        }

        override fun onStop(owner: LifecycleOwner) {
        }
    }
        lifecycle?.addLifecycleObserver(observer)

        // The block runs inside the base init, before subclass properties and init blocks are
        // initialized. It should therefore only observe the channel and not call back into the
        // driver.
        @Suppress("UNCHECKED_CAST")
        (block as (MutableLiveData<AnimationState>) -> Unit).invoke(getChannel())
    }

}
