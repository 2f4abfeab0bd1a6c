/*
 * Inflates the layout from getLayoutId() through data binding and runs initData() once per view
 * creation, only when the view exists, the fragment is resumed and it is not hidden. onCreateView,
 * onResume and onHiddenChanged each try the load, while onPause and onDestroyView clear the flags
 * that gate it. A fragment created while hidden loads on its first unhide while resumed.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import app.core.base.fragment.BaseSceneFragment

abstract class BaseBindingFragment<T : ViewDataBinding> : BaseSceneFragment<T>() {


    var viewCreated = false
    var dataLoaded = true  // 为 true 时表示数据尚待加载，每次 create 时重置

    /**
     * Hands back the field set in onCreateView rather than inflating anew.
     */
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): T {
        return binding
    }

    var resumed = false
    abstract fun getLayoutId(): Int
    abstract fun initData()


    fun tryLoadData() {
        if (dataLoaded && viewCreated && resumed && !isHidden) {
            // Cleared before initData so that a nested tryLoadData call cannot load twice.
            dataLoaded = false
            initData()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataLoaded = true
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        viewCreated = true
        tryLoadData()
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            tryLoadData()
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        tryLoadData()
    }
}
