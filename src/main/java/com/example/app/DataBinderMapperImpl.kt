/*
 * Resolves the ad-template module's three layouts. getLayoutId maps each root tag to its layout
 * id, and getDataBinder builds the matching binding directly from the view. Any other layout or
 * tag yields null or 0.
 */
package com.example.app

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.example.app.databinding.CardBtnImageBinding
import com.example.app.databinding.MiniTileBinding
import com.example.app.databinding.TwoBtnImageBinding
import net.qandroidgu.uuctsbanana.R

/** The mapper of the ad-template module (app.ui.holder): binds its three template layouts. */
class DataBinderMapperImpl : DataBinderMapper() {
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            // The view is passed as is, and the binding maps its children by id.
            R.layout.ad__tmpl_card_btn_image -> CardBtnImageBinding(component, view)
            R.layout.ad__tmpl_mini_tile -> MiniTileBinding(component, view)
            R.layout.ad__tmpl_two_btn_image -> TwoBtnImageBinding(component, view)
            else -> null
        }

    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    /**
     * Tags follow the layout/<name>_0 form written on each layout's root view, and an unknown tag
     * gives 0.
     */
    override fun getLayoutId(tag: String?): Int = when (tag) {
        "layout/ad__tmpl_card_btn_image_0" -> R.layout.ad__tmpl_card_btn_image
        "layout/ad__tmpl_mini_tile_0" -> R.layout.ad__tmpl_mini_tile
        "layout/ad__tmpl_two_btn_image_0" -> R.layout.ad__tmpl_two_btn_image
        else -> 0
    }

    override fun convertBrIdToString(localId: Int): String? = null
}
