package com.dn.vi.app.base

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import net.qandroidgu.uuctsbanana.R

// The base library's data-binding mapper: of its layouts, the tab pager (R.layout.y34) is in this tree.
class DataBinderMapperImpl : DataBinderMapper() {

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
        if (layoutId != R.layout.y34) return null
        require(view.tag == TAB_PAGER_TAG) { "The tag for y34 is invalid. Received: ${view.tag}" }
        // Built by name while app.binding.tabs is still on the build's left-out list.
        return Class.forName("app.binding.tabs.TabPagerBinding")
            .getConstructor(DataBindingComponent::class.java, View::class.java)
            .newInstance(component, view) as ViewDataBinding
    }

    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int = if (tag == TAB_PAGER_TAG) R.layout.y34 else 0

    override fun convertBrIdToString(localId: Int): String? = null

    private companion object {
        const val TAB_PAGER_TAG = "layout/y34_0"
    }
}
