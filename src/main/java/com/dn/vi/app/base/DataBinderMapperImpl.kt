/*
 * Maps two base-library layouts to bindings. getLayoutId turns a root view's tag into a layout id,
 * and getDataBinder checks that tag before building the binding class reflectively through its
 * (DataBindingComponent, View) constructor. Other layouts, multi-view binds and BR ids get null or
 * 0.
 */
package com.dn.vi.app.base

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import net.qandroidgu.uuctsbanana.R

// The base library's data-binding mapper: of its layouts, the tab pager (R.layout.y34) and the start progress (R.layout.l6e) are in this tree.
class DataBinderMapperImpl : DataBinderMapper() {

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
        return when (layoutId) {
            R.layout.y34 -> {
                // The tag written on the layout's root must match, otherwise require throws
                // IllegalArgumentException instead of binding the view.
                require(view.tag == TAB_PAGER_TAG) { "The tag for y34 is invalid. Received: ${view.tag}" }
                build("app.binding.tabs.TabPagerBinding", component, view)
            }
            R.layout.l6e -> {
                require(view.tag == PROGRESS_TAG) { "The tag for l6e is invalid. Received: ${view.tag}" }
                build("app.binding.tabs.ProgressBinding", component, view)
            }
            else -> null
        }
    }

    // Built by name while app.binding.tabs is still on the build's left-out list.
    private fun build(name: String, component: DataBindingComponent?, view: View): ViewDataBinding =
        Class.forName(name).getConstructor(DataBindingComponent::class.java, View::class.java)
            .newInstance(component, view) as ViewDataBinding

    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    /**
     * 0 tells the caller that the tag belongs to no layout of this mapper.
     */
    override fun getLayoutId(tag: String?): Int = when (tag) {
        TAB_PAGER_TAG -> R.layout.y34
        PROGRESS_TAG -> R.layout.l6e
        else -> 0
    }

    override fun convertBrIdToString(localId: Int): String? = null

    private companion object {
        const val TAB_PAGER_TAG = "layout/y34_0"
        const val PROGRESS_TAG = "layout/l6e_0"
    }
}
