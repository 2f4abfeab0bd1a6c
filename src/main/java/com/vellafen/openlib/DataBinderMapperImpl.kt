/*
 * Maps five layout ids of the start library to their binding classes, and tag strings back to
 * layout ids. A layout's root carries a tag of the form "layout/<name>_0". getDataBinder checks
 * that tag against the expected one and builds the matching binding, while getLayoutId turns such
 * a tag back into the layout id. Layouts outside the five yield null or 0, and the base package's
 * mapper is listed as a dependency.
 */
package com.vellafen.openlib

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.permission.ui.R
import app.permission.ui.databinding.AdItemBindingImpl
import app.permission.ui.databinding.SplashAdBindingImpl
import app.permission.ui.databinding.PostcardIntArg4
import app.permission.ui.databinding.ScreenInfo
import com.feature.open.databinding.OpenActivityContainerTitleBindingImpl

// The start library's data-binding mapper: the consent dialog (open__dialog_welcome), the start ad page (open__layout_splash_ad),
// the titled page container (open_activity_container_title) and the consent dialog with the permission list and its items.
class DataBinderMapperImpl : DataBinderMapper() {

    /**
     * Returns null for an unknown layout id; for a known id whose view tag differs, require throws
     * IllegalArgumentException with the received tag in the message.
     */
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
        val tag = view.tag
        return when (layoutId) {
            R.layout.open__dialog_welcome -> {
                // For example, a root tagged "layout/open__dialog_welcome_0" passes and gets an
                // AdItemBindingImpl; a null tag fails.
                require(tag == WELCOME_TAG) { "The tag for open__dialog_welcome is invalid. Received: $tag" }
                AdItemBindingImpl(component, view)
            }
            R.layout.open__layout_splash_ad -> {
                require(tag == SPLASH_AD_TAG) { "The tag for open__layout_splash_ad is invalid. Received: $tag" }
                SplashAdBindingImpl(component, view)
            }
            R.layout.open_activity_container_title -> {
                require(tag == CONTAINER_TITLE_TAG) { "The tag for open_activity_container_title is invalid. Received: $tag" }
                OpenActivityContainerTitleBindingImpl(component, view)
            }
            R.layout.open__dialog_welcome_permission -> {
                require(tag == WELCOME_PERMISSION_TAG) { "The tag for open__dialog_welcome_permission is invalid. Received: $tag" }
                PostcardIntArg4(component, view)
            }
            R.layout.open__item_permission -> {
                require(tag == PERMISSION_ITEM_TAG) { "The tag for open__item_permission is invalid. Received: $tag" }
                ScreenInfo(component, view)
            }
            else -> null
        }
    }

    /**
     * Layouts whose root is several views are not handled; every such request gets null.
     */
    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    /**
     * An unknown or null tag maps to 0, not to a layout id.
     */
    override fun getLayoutId(tag: String?): Int = when (tag) {
        WELCOME_TAG -> R.layout.open__dialog_welcome
        SPLASH_AD_TAG -> R.layout.open__layout_splash_ad
        CONTAINER_TITLE_TAG -> R.layout.open_activity_container_title
        WELCOME_PERMISSION_TAG -> R.layout.open__dialog_welcome_permission
        PERMISSION_ITEM_TAG -> R.layout.open__item_permission
        else -> 0
    }

    /**
     * No variable ids are named.
     */
    override fun convertBrIdToString(localId: Int): String? = null

    override fun collectDependencies(): List<DataBinderMapper> = listOf(com.dn.vi.app.base.DataBinderMapperImpl())

    private companion object {
        // Each constant is compared in both directions: as a view tag in getDataBinder and as a
        // tag argument in getLayoutId.
        const val WELCOME_TAG = "layout/open__dialog_welcome_0"
        const val SPLASH_AD_TAG = "layout/open__layout_splash_ad_0"
        const val CONTAINER_TITLE_TAG = "layout/open_activity_container_title_0"
        const val WELCOME_PERMISSION_TAG = "layout/open__dialog_welcome_permission_0"
        const val PERMISSION_ITEM_TAG = "layout/open__item_permission_0"
    }
}
