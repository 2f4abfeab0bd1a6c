/*
 * Hosts a child content fragment in a container layout and reacts to the shared pendingState
 * through HotStateObserver. initData reads type and argument from the fragment arguments, and
 * initView shows the container. The view model is obtained from the activity, so it is shared with
 * other fragments of that activity. When the view is destroyed, the child fragment is removed and
 * its reference dropped.
 */
package app.hot.pages

import text.decode.StringDecoder
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.fragment.router.ComponentRegistry
import app.storage4.LogTag
import app.ui.base.binding.PlainBindingFragment as BindingFragment
import app.ui.base3.ApiViewModel
import app.news.impl.feature.databinding.ScanState
import fragment.provider.R

class NewsFragment : BindingFragment() {

    /**
     * Cleared by removeFragment, so it never outlives the view.
     */
    @JvmField var contentFragment: Fragment? = null

    @JvmField var type = 0
    @JvmField var argument = ""

    companion object {
        @JvmField val companion = this

    }

    /**
     * Removes the child only while it is still added, but always clears the reference, so a second
     * call does nothing.
     */
    fun removeFragment() {
        contentFragment?.apply {
            LogTag.shared.info(
                StringDecoder.decode(byteArrayOf(), 189),
                StringDecoder.decode(byteArrayOf(), 200) + this
            )
            val transaction = this@NewsFragment.childFragmentManager.beginTransaction()
            if (isAdded) {
                transaction.remove(this)
                transaction.commit()
            }
        }
        contentFragment = null
    }


    override fun getLayoutId(): Int {
        return R.layout.news_fragment_container
    }

    override fun initData() {
        // Missing arguments leave type at 0 and argument empty.
        type = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 108), 0) ?: 0
        argument = arguments?.getString(
            StringDecoder.decode(byteArrayOf(), 32),
            ""
        ) ?: ""
    }

    override fun initObserver() {
        // Tied to viewLifecycleOwner, so observation follows the view's lifecycle rather than the
        // fragment's.
        ComponentRegistry.shared.pendingState.observe(
            viewLifecycleOwner,
            HotStateObserver(this)
        )
    }

    override fun initView() {
        (binding as ScanState).containerView.setVisibility(View.VISIBLE)

    }

    override fun createViewModel(): ApiViewModel {
        // Activity scope means the same instance survives this fragment's view being recreated.
        return ViewModelProvider(requireActivity())[NewsViewModel::class.java]
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeFragment()
    }
}
