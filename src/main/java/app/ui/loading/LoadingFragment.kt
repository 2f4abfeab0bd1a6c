/*
 * Serves as a placeholder fragment while a landing page loads, with a full-screen FrameLayout
 * built in code and a centered progress bar. Callbacks on childFragmentManager hide the bar when a
 * direct child fragment attaches and show it again when one detaches. The content-tagged child is
 * removed when the view is destroyed.
 */
package app.ui.loading

import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentManager
import app.core.base.RouteService
import app.image.log.Logger as VLog
import page.state.FragmentProvider
import android.content.Context
import androidx.appcompat.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import kotlinx.coroutines.launch
import o0Oo0O00.oOO0o00O.oOO0o00O.ooO000OO.ooOoo0o0

/**
 * CTA落地页加载过程，占位用的一个Fragment
 */
class LoadingFragment : RouteService(), FragmentProvider {

    /**
     * Fetches the logger by its tag on each call; used to trace removals.
     */
    fun traceScope() = VLog.getLogger("kuaishou:wrap")

    /**
     * No layout resource, because the view hierarchy is built in code by onCreateRootView.
     */
    override val layoutRes = 0
    override fun initLayout() {}

    var progressBar: View? = null
    var loader: FragmentProvider? = null

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Saved state is dropped here, since super.onCreate always receives null.
        super.onCreate(null)
    }

    /**
     * 提供一个Root View, 展示缓冲加载过程, 包含一个居中的ProgressBar
     */
    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Requires a non-null container, because the !! throws otherwise.
        val context = container!!.context
        val rootView = android.widget.FrameLayout(context).apply {
            id = View.generateViewId()
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        // Create ProgressBar centered
        val progress = ProgressBar(ContextThemeWrapper(context, R.style.Widget_AppCompat_ProgressBar)).apply {
            // Width and height both come from context.ooOoo0o0(32), and the gravity centers the
            // bar in the frame.
            layoutParams = android.widget.FrameLayout.LayoutParams(context.ooOoo0o0(32), context.ooOoo0o0(32)).apply {
                gravity = android.view.Gravity.CENTER
            }
            id = View.generateViewId()
        }

        rootView.addView(progress)
        // Kept so the child lifecycle callbacks can toggle its visibility.
        progressBar = progress
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()

        val oldContent = childFragmentManager.findFragmentByTag("kuaishou-content")
        if (oldContent != null) {
            childFragmentManager.beginTransaction().apply {
                remove(oldContent)
                // commitAllowingStateLoss does not throw if instance state has already been saved
                // by the time the view is torn down.
                commitAllowingStateLoss()
            }
            traceScope().log("remove old. (${oldContent.hashCode()})")
        }
    }

    override fun onFirstCreated(savedInstanceState: Bundle?) {
        super.onFirstCreated(savedInstanceState)

        // Passing false limits these callbacks to direct children, not their nested fragments.
        childFragmentManager.registerFragmentLifecycleCallbacks(
            (object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                    super.onFragmentAttached(fm, f, context)
                    // The ?. skips this when no root view has been created yet.
                    progressBar?.visibility = View.GONE
                }

                override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                    super.onFragmentDetached(fm, f)
                    progressBar?.visibility = View.VISIBLE
                }
            }), false)
    }

    override fun onResume() {
        super.onResume()
        scope.launch {
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun createFragment(): Fragment {
        // Provides this same instance as the fragment for FragmentProvider callers.
        return this
    }
}
