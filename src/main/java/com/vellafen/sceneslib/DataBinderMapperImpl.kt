package com.vellafen.sceneslib

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.feature.scenes.databinding.EldaTecBinding
import app.main.junk.databinding.SceneTaskBinding2
import app.scenes.databinding.SceneTaskBinding
import app.scenes.databinding.ScenesFragmentCoolDownBinding
import app.scenes.lib.databinding.ScenesLayoutApShareBinding
import app.res.binding.SettingBinding
import app.core.junk.databinding.SecurityCheckBinding
import com.vellafen.sceneslib.databinding.ScenesFragmentEnvelopeTestBinding
import com.vellafen.sceneslib.databinding.ScenesIncludeEnvelopeTipBinding
import net.qandroidgu.uuctsbanana.R

// This module's data-binding mapper: the red-envelope test page (scenes_fragment_envelope_test) and its tip, the cooling
// page (scenes_fragment_cool_down), a scene's task list (scenes_fragment_task) and its items (scenes_item_task), the
// signal-boost page (scenes_fragment_signal_boost), the hotspot sharing page (scenes_layout_ap_share) and its
// write-settings dialog (scenes_layout_setting_per_require) and check-list lines (scenes_item_security_check).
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
            R.layout.scenes_fragment_cool_down -> {
                require(tag == COOL_DOWN_TAG) { "The tag for scenes_fragment_cool_down is invalid. Received: $tag" }
                ScenesFragmentCoolDownBinding(component, view)
            }
            R.layout.scenes_fragment_task -> {
                require(tag == TASK_TAG) { "The tag for scenes_fragment_task is invalid. Received: $tag" }
                SceneTaskBinding(component, view)
            }
            R.layout.scenes_item_task -> {
                require(tag == TASK_ITEM_TAG) { "The tag for scenes_item_task is invalid. Received: $tag" }
                SceneTaskBinding2(component, view)
            }
            R.layout.scenes_fragment_signal_boost -> {
                require(tag == SIGNAL_BOOST_TAG) { "The tag for scenes_fragment_signal_boost is invalid. Received: $tag" }
                EldaTecBinding(component, view)
            }
            R.layout.scenes_layout_ap_share -> {
                require(tag == AP_SHARE_TAG) { "The tag for scenes_layout_ap_share is invalid. Received: $tag" }
                ScenesLayoutApShareBinding(component, view)
            }
            R.layout.scenes_layout_setting_per_require -> {
                require(tag == SETTING_TAG) { "The tag for scenes_layout_setting_per_require is invalid. Received: $tag" }
                SettingBinding(component, view)
            }
            R.layout.scenes_item_security_check -> {
                require(tag == SECURITY_CHECK_ITEM_TAG) { "The tag for scenes_item_security_check is invalid. Received: $tag" }
                SecurityCheckBinding(component, view)
            }
            else -> null
        }
    }

    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int = when (tag) {
        ENVELOPE_TEST_TAG -> R.layout.scenes_fragment_envelope_test
        ENVELOPE_TIP_TAG -> R.layout.scenes_include_envelope_tip
        COOL_DOWN_TAG -> R.layout.scenes_fragment_cool_down
        TASK_TAG -> R.layout.scenes_fragment_task
        TASK_ITEM_TAG -> R.layout.scenes_item_task
        SIGNAL_BOOST_TAG -> R.layout.scenes_fragment_signal_boost
        AP_SHARE_TAG -> R.layout.scenes_layout_ap_share
        SETTING_TAG -> R.layout.scenes_layout_setting_per_require
        SECURITY_CHECK_ITEM_TAG -> R.layout.scenes_item_security_check
        else -> 0
    }

    override fun convertBrIdToString(localId: Int): String? = null

    private companion object {
        const val ENVELOPE_TEST_TAG = "layout/scenes_fragment_envelope_test_0"
        const val ENVELOPE_TIP_TAG = "layout/scenes_include_envelope_tip_0"
        const val COOL_DOWN_TAG = "layout/scenes_fragment_cool_down_0"
        const val TASK_TAG = "layout/scenes_fragment_task_0"
        const val TASK_ITEM_TAG = "layout/scenes_item_task_0"
        const val SIGNAL_BOOST_TAG = "layout/scenes_fragment_signal_boost_0"
        const val AP_SHARE_TAG = "layout/scenes_layout_ap_share_0"
        const val SETTING_TAG = "layout/scenes_layout_setting_per_require_0"
        const val SECURITY_CHECK_ITEM_TAG = "layout/scenes_item_security_check_0"
    }
}
