/*
 * Maps the generated layout ids of the hot list and the hot-word input page to their binding
 * classes.
 */
package com.vellafen.apiimpl

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.hot.databinding.HotNewsBinding
import app.hot.pages.databinding.PriroTorBinding
import net.qandroidgu.uuctsbanana.R

// This module's data-binding mapper: the hot list and the hot-word input page.
class DataBinderMapperImpl : DataBinderMapper() {

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? = when (layoutId) {
        // Any other layout id gets null, so this mapper binds only these two.
        R.layout.news_fragment_hot_news -> HotNewsBinding(component, view)
        R.layout.news_activity_hot_input -> PriroTorBinding(component, view)
        else -> null
    }

    /**
     * Layouts with several root views are not handled here.
     */
    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null

    /**
     * Returns 0 for every tag, so no layout can be found from a tag through this mapper.
     */
    override fun getLayoutId(tag: String?): Int = 0

    override fun convertBrIdToString(localId: Int): String? = null
}
