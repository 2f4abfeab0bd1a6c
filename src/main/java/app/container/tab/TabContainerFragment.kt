/*
 * Provides an abstract tab host fragment that inflates a ScenesState layout, reveals its content
 * on first visibility and obtains the fragment for its tab key. One specific key is resolved on
 * the spot through DefaultFragmentRouter and wrapped in a Result2, whose first argument is 0 when
 * a fragment is found and 1 when the router returns null. Every other key is loaded through
 * loadTabData inside the activity's lifecycle coroutine scope. Both paths hand their result to a
 * TabResultConsumer built around this fragment, and the view model is shared at activity scope.
 */
package app.container.tab

import text.decode.StringDecoder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.ScenesState
import app.util2.DebugLog
import app.core.base.fragment.SimpleSceneFragment as BaseSceneFragment
import app.download.model2.Result2
import app.fragment.router.DefaultFragmentRouter
import kotlinx.coroutines.launch

/**
 * Tab容器Fragment基类
 *
 * - 指定的tabKey直接通过路由获取Fragment
 * - 其余tabKey在协程中委托给ViewModel.loadDataSync()
 */
abstract class TabContainerFragment : BaseSceneFragment() {

    /**
     * Subclasses override shouldShowTabs to show the header. GONE, unlike INVISIBLE, also frees
     * the header's space in the layout.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = ScenesState.inflate(inflater, container, false)

        // 显示或隐藏Tab Header
        if (shouldShowTabs()) {
            binding.tabLayout.visibility = View.VISIBLE
        } else {
            binding.tabLayout.visibility = View.GONE
        }

        return binding
    }

    /**
     * Casts the stored binding to ScenesState, so it only works after createBinding has run.
     */
    fun showContentView() {
        (getBinding() as ScenesState).contentView.visibility = View.VISIBLE
    }

    /**
     * 是否显示Tab（默认false）
     */
    open fun shouldShowTabs(): Boolean {
        return false
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        DebugLog.logWarning(
            StringDecoder.decode(byteArrayOf(), 179),
            StringDecoder.decode(byteArrayOf(), 101) + getTabKey()
        )
        showContentView()

        // The first read creates the view model through the activity's ViewModelProvider, so
        // fragments in the same activity share one instance.
        val viewModel = viewModelLazy.value
        val context = requireActivity()

        // 1. 获取对应Tab的Fragment
        val tabKey = getTabKey()
        val consumer = TabResultConsumer(this)

        if (tabKey == StringDecoder.decode(byteArrayOf(), 47)) {
            // 该Tab直接由路由提供Fragment，无需经过ViewModel
            val fragment = DefaultFragmentRouter.getInstance()
                .getFragment(0, StringDecoder.decode(byteArrayOf(), 240))
            val result: Result2<Fragment?>
            if (fragment != null) {
                result = Result2(0, StringDecoder.decode(byteArrayOf(), 128), fragment)
            } else {
                result = Result2(1, StringDecoder.decode(byteArrayOf(), 72))
            }
            consumer.accept(result)
        } else {
            // The coroutine is tied to the activity rather than this fragment, so it is cancelled
            // only when the activity is destroyed.
            context.lifecycleScope.launch {
                loadTabData(viewModel, context, tabKey, consumer)
            }
        }
    }

    /**
     * 获取Tab标识
     */
    abstract fun getTabKey(): String

    /**
     * Calls requireActivity, which throws if the lazy is first read while the fragment is not
     * attached.
     */
    val viewModelLazy = lazy<TabContainerViewModel> {
        ViewModelProvider(requireActivity()).get(TabContainerViewModel::class.java)
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 30)
        }
    }
}
