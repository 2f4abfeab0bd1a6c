package app.animation

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper
import app.base.util.ext.lifecycle.observer.addLifecycleObserver
import app.lifecycle.callback.ChargeLifecycleCallbacks
import app.progress.scope.ScopeUtil as LazyFactory

/**
 * <pre>
 *     desc   : 动画驱动基类，随生命周期暂停、恢复和取消动画
 * </pre>
 */
abstract class AnimatorDriver(
    lifecycleOwner: LifecycleOwner,
    block: (MutableLiveData<AnimationState>) -> Unit
) {

    private val channel = LazyFactory.create(ChannelFactory)
    private var lifecycleOwner: LifecycleOwner? = null

    fun getChannel(): MutableLiveData<AnimationState> {
        return channel.value
    }

    abstract fun start(view: View, duration: Long, vararg values: Float)

    abstract fun cancel()

    abstract fun pause()

    abstract fun resume()

    init {
        this.lifecycleOwner = lifecycleOwner

        val lifecycle: Lifecycle? = lifecycleOwner.lifecycle

        val observer = object : ChargeLifecycleCallbacks {

        override fun onCreate(owner: LifecycleOwner) {
        }

        override fun onStart(owner: LifecycleOwner) {
        }

        override fun onResume(owner: LifecycleOwner) {
            resume()
        }

        override fun onDestroy(owner: LifecycleOwner) {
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

        block.invoke(getChannel())
    }

}
