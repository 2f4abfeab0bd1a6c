package app.core.base.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import app.core.base.RouteService

/** The scene fragment for callers that keep the binding as a plain [ViewDataBinding]. */
typealias SimpleSceneFragment = BaseSceneFragment<ViewDataBinding>

/**
 * A [RouteService] whose root view comes from a binding: [createBinding] (or [inflateBinding]) makes it in onCreateView.
 */
abstract class BaseSceneFragment<T : ViewBinding> : RouteService() {

    /** The binding of the current view, null before onCreateView. */
    var dataBinding: T? = null

    @get:JvmName("currentBinding")
    @set:JvmName("currentBinding")
    var binding: T
        get() = checkNotNull(dataBinding)
        set(value) {
            dataBinding = value
        }

    val fragmentBinding: T
        get() = binding

    fun getBinding(): T = binding

    fun requireBinding(): T = binding

    fun binding(): T = binding

    /** Makes the binding; by default inflates [layoutRes] through DataBindingUtil. */
    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutRes, container, false)
    }

    @Suppress("UNCHECKED_CAST")
    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T {
        return createBinding(inflater, container) as T
    }

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val created = inflateBinding(inflater, container)
        binding = created
        if (created is ViewDataBinding) {
            created.lifecycleOwner = viewLifecycleOwner
        }
        return created.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (dataBinding as? ViewDataBinding)?.lifecycleOwner = null
        dataBinding = null
    }
}
