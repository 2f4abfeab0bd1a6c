/*
 * Shows the channel tab bar and its ViewPager2 of channel pages, loading the tab list through
 * viewModel while the tab bar is empty. onResume drives the flow: with no live subscription and no
 * tabs it shows the loading view and subscribes, and once tabs exist it attaches an adapter built
 * from pendingTabs or refreshes the current page. showLoading and showError toggle loadingView,
 * and onDetach drops the pager adapter. initLayout wraps the tab bar background once and keeps its
 * overlay alpha at 0x30.
 */
package app.di.providers

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference
import ads.config.codes2.AdSdkConfig
import app.battery.watch.Logs as ResourceKeys
import app.di.providers.databinding.FeedTabListBinding
import app.feature.common.support.text.TextScaler
import base.ui.contract.TabPageContract
import base.ui.drawable.WrappedBackgroundDrawable
import base.ui.fragment.ActivityProvider
import app.core.base.fragment.SimpleSceneFragment as BaseSceneFragment
import base.ui.fragment.HostActivityInitializer
import text.decode.StringDecoder as StringCipher

/**
 * 展示资讯频道 Tab 列表的 Fragment。
 */
class NewsFeedTabFragment : BaseSceneFragment(), TabPageContract {

    /**
     * Source of the tab list; while it is null, onResume logs an error instead of loading.
     */
    var viewModel: TabListModel.Loader? = null
    var navigator: FeedTabOptions.Navigator? = null
    /**
     * Live tab-list subscription; a null or disposed value lets onResume start a new load.
     */
    var disposable: Disposable? = null
    /**
     * While true, initLayout leaves emptyView's visibility unchanged.
     */
    var firstLayout = true
    internal var feedTabs: List<ChannelInfo>? = null
    /**
     * Tab list read by createAdapter; null means no adapter can be built yet.
     */
    val pendingTabs = AtomicReference<List<ChannelInfo>?>()
    /**
     * nested and settings are handed unchanged to every adapter createAdapter builds.
     */
    var nested = false
    var settings: AdSdkConfig = FeedTabOptions.Default
    /** The pager's page callback that the last tab list registered. */
    var pageCallback: androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback? = null

    init {
        val scaler = TextScaler()
        scaler.listener = object : TextScaler.Listener {
            private var scale = 1f

            override fun onTextSizeChanged(view: TextView, size: Float) {
                scale = size
            }

            override fun onScaleApplied() {
                // Only sizes above 1 reach the tab layout; at or below 1 its current value stays.
                if (scale > 1.0f) {
                    (getBinding() as FeedTabListBinding).tabLayout.o0Oo0O00 = scale
                }
            }
        }
    }

    fun attachNavigator(navigator: FeedTabOptions.Navigator) {
        this.navigator = navigator
    }

    override fun showLoading() {
        (getBinding() as FeedTabListBinding).loadingView.setVisibility(View.VISIBLE)
    }

    override fun showError(empty: Boolean, error: Throwable?) {
        (getBinding() as FeedTabListBinding).loadingView.setVisibility(View.GONE)
    }

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding {
        return FeedTabListBinding.inflate(
            layoutInflater,
            viewGroup,
            false
        )
    }

    /**
     * Returns null while no tab list is pending, so onResume then sets a null adapter and the
     * pager shows no pages.
     */
    fun createAdapter(): FeedTabPagerAdapter? {
        if (pendingTabs.get() == null) {
            return null
        }
        return FeedTabPagerAdapter(
            getChildFragmentManager(),
            getLifecycle(),
            pendingTabs.get()!!,
            // Host activity is resolved lazily from this fragment.
            ActivityProvider(lazy(HostActivityInitializer(this))),
            settings,
            nested
        )
    }

    @SuppressLint("CheckResult")
    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        ResourceKeys.getFirstKeyRequest().info(StringCipher.decode(byteArrayOf(), 116) + hashCode())
    }

    override fun onDetach() {
        super.onDetach()
        // The adapter is cleared only if dataBinding was created, so detaching before the view
        // exists skips this step.
        if (dataBinding != null) {
            (getBinding() as FeedTabListBinding).viewPager.setAdapter(null)
        }
    }

    override fun onResume() {
        super.onResume()
        // A load starts only when no subscription is live and the tab bar has no tabs; with a live
        // subscription, control falls through to the adapter step below.
        if (disposable == null || disposable!!.isDisposed) {
            if ((getBinding() as FeedTabListBinding).tabLayout.getTabCount() <= 0) {
                if (viewModel == null) {
                    ResourceKeys.getFirstKeyRequest().error(StringCipher.decode(byteArrayOf(), 235))
                } else {
                    showLoading()
                    disposable = viewModel!!.loadTabs()
                        .compose(bindUntilDestroy())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(PresenterClearTask(this))
                        .subscribe(TabListObserver(this), ErrorConsumer2(this))
                }
                // Both branches return here, so no adapter is attached while the tab bar is still
                // empty.
                return
            }
        }
        // The first resume with tabs attaches a new adapter; later resumes rebind only the current
        // page, e.g. page 2 gets notifyItemChanged(2).
        if ((getBinding() as FeedTabListBinding).viewPager.getAdapter() == null) {
            (getBinding() as FeedTabListBinding).viewPager.setAdapter(createAdapter())
        } else {
            val adapter = (getBinding() as FeedTabListBinding).viewPager.getAdapter()
            if (adapter != null) {
                adapter.notifyItemChanged((getBinding() as FeedTabListBinding).viewPager.getCurrentItem())
            }
        }
    }

    override fun initLayout() {
        if (!firstLayout) {
            (getBinding() as FeedTabListBinding).emptyView.setVisibility(View.GONE)
        }
        val background = (getBinding() as FeedTabListBinding).tabLayout.getBackground()
        // Reusing an existing wrapper keeps repeated calls from nesting wrappers; a null
        // background is wrapped around a transparent ColorDrawable(0).
        val wrapper = if (background is WrappedBackgroundDrawable) {
            background
        } else {
            val own = WrappedBackgroundDrawable(background ?: ColorDrawable(0))
            (getBinding() as FeedTabListBinding).tabLayout.setBackground(own)
            own
        }
        // Writing and redrawing happen only on change: a second call finds 0x30 (48) already set
        // and skips invalidateSelf.
        if (wrapper.overlayAlpha != 0x30) {
            wrapper.overlayAlpha = 0x30
            wrapper.invalidateSelf()
        }
    }

    companion object {
        init {
            // Decodes an obfuscated constant; the result is not kept.
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (52 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }
}
