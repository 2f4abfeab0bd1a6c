/*
 * Hosts the splash ad screen: once its activity exists, it logs an event, starts a five-second
 * timer and observes the ad configuration result. The timer and AdStateObserver share a
 * TimeoutState flag, and the timer reports -3 only if the observer has not set that flag first.
 * Outcomes are reported through a lazily created BtnInterfaceObserver, and navigateNext removes
 * the fragment.
 */
package app.permission.ui.dialog

import androidx.fragment.app.FragmentManager
import app.permission.ui.databinding.SplashAdBinding
import app.permission.ui.R
import app.base.core.scaffold.ui.timeout.ScopeHolder
import app.core.base.fragment.BaseSceneFragment
import app.image.log.Logger as LogUtil
import app.lib.kit.core.util.view.LifecycleBinder
import app.download.model2.Result2 as LoadResult
import ads.banner.ConfigBuilder
import app.cache.support.EventBroadcaster
import text.decode.StringDecoder
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 开屏广告页面
 */
class SplashAdFragment() : BaseSceneFragment<SplashAdBinding>() {
    /**
     * The observer is created on the first getBtnObserver call, so the fragment and all its
     * handlers share one instance.
     */
    val btnObserverLazy: Lazy<BtnInterfaceObserver> = lazy { BtnInterfaceObserver(this) }
    /**
     * This is null before onActivityCreated, and AdStateObserver tolerates that with a safe call.
     */
    var timeoutState: ScopeHolder.TimeoutState? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val `object` = DataBindingUtil.inflate<SplashAdBinding>(inflater, R.layout.open__layout_splash_ad, container, false, null)
        return `object`
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventBroadcaster.onEvent(StringDecoder.decode(byteArrayOf(), 94))
        val holder = ScopeHolder(this.scope)
        val onTimeout2 = Runnable {
            if (LifecycleBinder.isLoggable(1)) {
                LogUtil.debug(StringDecoder.decode(byteArrayOf(), 129).toString())
            }
            // A timeout reports -3, the same code as a failed config, but unlike that path it does
            // not call navigateNext.
            getBtnObserver().onResult(-3)
        }
        val state = ScopeHolder.TimeoutState()
        // 5 秒内未收到广告配置则按超时处理
        holder.scope.launch(Dispatchers.Main) {
            delay(5000L)
            // Only one side acts: if AdStateObserver already set timedOut, the timeout callback is
            // skipped.
            if (state.timedOut.compareAndSet(false, true)) {
                onTimeout2.run()
            }
        }
        // The state is published before observing, so a result the LiveData already holds finds it
        // when delivered.
        this.timeoutState = state
        ConfigBuilder.getInstance().resultLiveData.observe(viewLifecycleOwner, AdStateObserver<LoadResult<*>>(this))
    }

    fun getBtnObserver(): BtnInterfaceObserver {
        return btnObserverLazy.value
    }

    fun navigateNext() {
        var fragmentManager: FragmentManager? = null
        // parentFragmentManager throws IllegalStateException when the fragment is not attached;
        // the exception is swallowed and nothing is removed.
        try {
            fragmentManager = this.parentFragmentManager
        } catch (e: Exception) {
        }
        if (fragmentManager != null) {
            val transaction = fragmentManager.beginTransaction()
            transaction.remove(this)
            transaction.commit()
        }
    }

    companion object
}
