package com.vellafen.sceneslib

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.databinding.NetworkCheckBinding
import app.lib.scenes.databinding.ScenesFragmentSecurityCheckBinding
import com.kit.scenes.databinding.ScenesFragmentNetworkTestBinding
import net.qandroidgu.uuctsbanana.R

// This module's data-binding mapper: the speed test (scenes_fragment_network_test) and the Wi-Fi security check
// (scenes_fragment_security_check) and its LAN-device header (scenes_fragment_landing_header_network_check).
class DataBinderMapperImpl : DataBinderMapper() {

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
        val tag = view.tag
        return when (layoutId) {
            R.layout.scenes_fragment_network_test -> {
                require(tag == NETWORK_TEST_TAG) { "The tag for scenes_fragment_network_test is invalid. Received: $tag" }
                ScenesFragmentNetworkTestBinding(component, view)
            }
            R.layout.scenes_fragment_security_check -> {
                require(tag == SECURITY_CHECK_TAG) { "The tag for scenes_fragment_security_check is invalid. Received: $tag" }
                ScenesFragmentSecurityCheckBinding(component, view)
            }
            R.layout.scenes_fragment_landing_header_network_check -> {
                require(tag == NETWORK_CHECK_HEADER_TAG) { "The tag for scenes_fragment_landing_header_network_check is invalid. Received: $tag" }
                NetworkCheckBinding(component, view)
            }
            else -> null
        }
    }

    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int = when (tag) {
        NETWORK_TEST_TAG -> R.layout.scenes_fragment_network_test
        SECURITY_CHECK_TAG -> R.layout.scenes_fragment_security_check
        NETWORK_CHECK_HEADER_TAG -> R.layout.scenes_fragment_landing_header_network_check
        else -> 0
    }

    override fun convertBrIdToString(localId: Int): String? = null

    private companion object {
        const val NETWORK_TEST_TAG = "layout/scenes_fragment_network_test_0"
        const val SECURITY_CHECK_TAG = "layout/scenes_fragment_security_check_0"
        const val NETWORK_CHECK_HEADER_TAG = "layout/scenes_fragment_landing_header_network_check_0"
    }
}
