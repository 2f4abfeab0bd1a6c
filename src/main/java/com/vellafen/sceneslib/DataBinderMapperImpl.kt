package com.vellafen.sceneslib

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.vellafen.sceneslib.databinding.ScenesFragmentEnvelopeTestBinding
import com.vellafen.sceneslib.databinding.ScenesIncludeEnvelopeTipBinding
import net.qandroidgu.uuctsbanana.R

// This module's data-binding mapper: the red-envelope test page (scenes_fragment_envelope_test) and its tip.
class DataBinderMapperImpl : DataBinderMapper() {

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
        val tag = view.tag
        return when (layoutId) {
            R.layout.scenes_fragment_envelope_test -> {
                require(tag == ENVELOPE_TEST_TAG) { "The tag for scenes_fragment_envelope_test is invalid. Received: $tag" }
                ScenesFragmentEnvelopeTestBinding(component, view)
            }
            R.layout.scenes_include_envelope_tip -> {
                require(tag == ENVELOPE_TIP_TAG) { "The tag for scenes_include_envelope_tip is invalid. Received: $tag" }
                ScenesIncludeEnvelopeTipBinding(component, view)
            }
            else -> null
        }
    }

    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int = when (tag) {
        ENVELOPE_TEST_TAG -> R.layout.scenes_fragment_envelope_test
        ENVELOPE_TIP_TAG -> R.layout.scenes_include_envelope_tip
        else -> 0
    }

    override fun convertBrIdToString(localId: Int): String? = null

    private companion object {
        const val ENVELOPE_TEST_TAG = "layout/scenes_fragment_envelope_test_0"
        const val ENVELOPE_TIP_TAG = "layout/scenes_include_envelope_tip_0"
    }
}
