/*
 * Builds the fragment's root view from a data-binding object supplied by the subclass and keeps it
 * in binding. After the activity is created, a frame callback sets the fragment as lifecycle owner
 * one frame later. onResume flushes pending bindings, and onDestroyView unbinds and clears the
 * owner.
 */
package app.base.fragment

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BaseBindingFragment<T : ViewDataBinding> : BaseFragment() {

    /** 在绑定前访问将强制崩溃，避免空值扩散 */
    lateinit var binding: T

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Choreographer.getInstance().postFrameCallback(FragmentFrameCallback(this))
    }

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        // binding is first assigned here. The frame callback, onResume and onDestroyView all read
        // it and would throw if this had not run.
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
        binding.setLifecycleOwner(null)
    }

    override fun onResume() {
        super.onResume()
        binding.executePendingBindings()
    }

    override val layoutRes: Int = 0

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T
}
