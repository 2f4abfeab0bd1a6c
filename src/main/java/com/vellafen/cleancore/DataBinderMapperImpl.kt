/*
 * Maps the generated layouts of the toolbox page and its tool item to their binding classes. It
 * checks each root view's tag first, and can also give the layout id for a tag.
 */
package com.vellafen.cleancore

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.res.databinding.ItemToolMenuBinding
import core.app.scenes.databinding.ToolsBinding
import net.qandroidgu.uuctsbanana.R

// This module's data-binding mapper: the toolbox page and its tool items.
class DataBinderMapperImpl : DataBinderMapper() {

    /**
     * The root view's tag must match the layout's generated tag. Otherwise require throws
     * IllegalArgumentException with the tag it received.
     */
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
        val tag = view.tag
        return when (layoutId) {
            R.layout.cleanupx_fragment_tools -> {
                require(tag == TOOLS_TAG) { "The tag for cleanupx_fragment_tools is invalid. Received: $tag" }
                ToolsBinding(component, view)
            }
            R.layout.cleanupx_tools_item_menu -> {
                require(tag == TOOL_ITEM_TAG) { "The tag for cleanupx_tools_item_menu is invalid. Received: $tag" }
                ItemToolMenuBinding(component, view)
            }
            else -> null
        }
    }

    /**
     * Layouts with several root views are not handled here.
     */
    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    /**
     * This is the reverse of the tag check. An unknown tag gives 0.
     */
    override fun getLayoutId(tag: String?): Int = when (tag) {
        TOOLS_TAG -> R.layout.cleanupx_fragment_tools
        TOOL_ITEM_TAG -> R.layout.cleanupx_tools_item_menu
        else -> 0
    }

    override fun convertBrIdToString(localId: Int): String? = null

    private companion object {
        /**
         * These match the tags the binding check above expects on each layout's root view.
         */
        const val TOOLS_TAG = "layout/cleanupx_fragment_tools_0"
        const val TOOL_ITEM_TAG = "layout/cleanupx_tools_item_menu_0"
    }
}
