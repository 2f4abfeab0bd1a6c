/*
 * Turns a layout id and an inflated root view into that layout's generated binding, and maps a
 * root's layout tag back to its layout id. getLayoutId and the single-view getDataBinder cover the
 * same layouts, each keyed by a private tag constant. The binding is built only after the root's
 * tag equals the constant for the requested layout. Besides the scenes_* layouts it also serves
 * three cleanup_* junk-detail layouts. The multi-root and BR-name overrides return null, so adding
 * a layout means a new constant, a getDataBinder branch and a getLayoutId branch, kept in step.
 */
package com.vellafen.sceneslib

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.core.scenes.databinding.JunkFragmentBinding
import app.databinding.NetworkCheckBinding
import app.core.junk.databinding.WifiDeviceBinding2
import app.feature.scenes.databinding.EldaTecBinding
import app.lib.scenes.databinding.ScenesFragmentLandingContentOneKeyCleanBinding
import app.lib.scenes.databinding.ScenesFragmentLandingContentReportBinding
import app.scenes.databinding.SceneHeaderDefaultBinding
import app.res.databinding.LandingHeaderBinding
import app.core.junk.databinding.SceneItemBinding
import app.lib.scenes.databinding.ScenesFragmentSecurityCheckBinding
import app.main.junk.databinding.SceneTaskBinding2
import app.module.scenes.databinding.LandingHeaderReportBinding
import app.scenes.databinding.SceneTaskBinding
import app.scenes.core.databinding.SceneAnimBinding
import app.scenes.databinding.ScenesFragmentCoolDownBinding
import app.core.junk.databinding.SecurityCheckBinding
import app.res.binding.SettingBinding
import app.scenes.lib.databinding.NetworkCheckBinding as NetworkCheckBinding2
import app.scenes.lib.databinding.ScenesLayoutApShareBinding
import com.feature.scenes.databinding.ScenesActivityEnvelopeTestBinding
import app.scenes.lib.databinding.LandingNewsBinding
import app.scenes.lib.databinding.ScenesIncludeLandingTitleBarBinding
import app.main.junk.databinding.CleanupJunkBinding
import app.main.junk.databinding.CleanupJunkHeaderBinding
import lib.cleanup.junk.databinding.CleanupFragmentJunkDetailBinding
import com.kit.scenes.databinding.ScenesFragmentNetworkTestBinding
import com.vellafen.sceneslib.databinding.ScenesFragmentEnvelopeTestBinding
import com.vellafen.sceneslib.databinding.ScenesIncludeEnvelopeTipBinding
import app.scenes.databinding.SceneHeaderSpeedBinding
import app.lib.scenes.databinding.ScenesFragmentLandingContentNewsBinding
import app.junk.detail.databinding.ScenesItemHostDelayBinding
import app.main.junk.databinding.WifiDeviceBinding
import net.qandroidgu.uuctsbanana.R

// This module's data-binding mapper: the scene pages' layouts (scenes_*) that the pages and their adapters bind.
class DataBinderMapperImpl : DataBinderMapper() {

    /**
     * Chooses the binding by layoutId alone, then checks the root's tag before building it. An id
     * that no branch names yields null rather than an error. Each binding constructor receives the
     * component unchanged, so a null component is passed on as null.
     */
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
        // The tag is read once, so every branch compares the same value. It is typed Any?, so a
        // root with no tag (null) or a non-string tag fails every require below.
        val tag = view.tag
        return when (layoutId) {
            // Example: R.layout.scenes_fragment_envelope_test with a root tagged
            // "layout/scenes_fragment_envelope_test_0" builds ScenesFragmentEnvelopeTestBinding.
            // The same id with any other tag makes require throw IllegalArgumentException, whose
            // message carries the received tag, so a root inflated from a different layout is
            // never bound with this class.
            R.layout.scenes_fragment_envelope_test -> {
                require(tag == ENVELOPE_TEST_TAG) { "The tag for scenes_fragment_envelope_test is invalid. Received: $tag" }
                ScenesFragmentEnvelopeTestBinding(component, view)
            }
            // The tip layout goes through this branch only when it is inflated on its own. Inside
            // scenes_fragment_envelope_test, the parent binding constructs
            // ScenesIncludeEnvelopeTipBinding directly from the included root.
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
                // scenes_fragment_task takes SceneTaskBinding, while scenes_item_task below takes
                // SceneTaskBinding2. The suffix on these class names does not follow the layout,
                // so keep each pairing exactly as written when editing.
                SceneTaskBinding(component, view)
            }
            R.layout.scenes_fragment_scenes_anim -> {
                require(tag == SCENES_ANIM_TAG) { "The tag for scenes_fragment_scenes_anim is invalid. Received: $tag" }
                SceneAnimBinding(component, view)
            }
            R.layout.scenes_item_task -> {
                require(tag == TASK_ITEM_TAG) { "The tag for scenes_item_task is invalid. Received: $tag" }
                SceneTaskBinding2(component, view)
            }
            R.layout.scenes_fragment_signal_boost -> {
                require(tag == SIGNAL_BOOST_TAG) { "The tag for scenes_fragment_signal_boost is invalid. Received: $tag" }
                // scenes_fragment_signal_boost is bound by EldaTecBinding. The tag check, not the
                // class name, is what ties this root to that class.
                EldaTecBinding(component, view)
            }
            R.layout.scenes_fragment_landing_header_report -> {
                require(tag == HEADER_REPORT_TAG) { "The tag for scenes_fragment_landing_header_report is invalid. Received: $tag" }
                LandingHeaderReportBinding(component, view)
            }
            R.layout.scenes_fragment_landing_content_one_key_clean -> {
                require(tag == LANDING_CONTENT_TAG) { "The tag for scenes_fragment_landing_content_one_key_clean is invalid. Received: $tag" }
                ScenesFragmentLandingContentOneKeyCleanBinding(component, view)
            }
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
                // This NetworkCheckBinding is the app.databinding class, used for the landing
                // header. scenes_fragment_network_check further down uses a different class with
                // the same simple name, so the two must not be swapped.
                NetworkCheckBinding(component, view)
            }
            R.layout.scenes_fragment_junk -> {
                require(tag == JUNK_TAG) { "The tag for scenes_fragment_junk is invalid. Received: $tag" }
                JunkFragmentBinding(component, view)
            }
            R.layout.scenes_fragment_landing_content_report -> {
                require(tag == LANDING_CONTENT_REPORT_TAG) { "The tag for scenes_fragment_landing_content_report is invalid. Received: $tag" }
                ScenesFragmentLandingContentReportBinding(component, view)
            }
            R.layout.scenes_fragment_landing_header_default -> {
                require(tag == HEADER_DEFAULT_TAG) { "The tag for scenes_fragment_landing_header_default is invalid. Received: $tag" }
                SceneHeaderDefaultBinding(component, view)
            }
            R.layout.scenes_fragment_landing_header_clean -> {
                require(tag == HEADER_CLEAN_TAG) { "The tag for scenes_fragment_landing_header_clean is invalid. Received: $tag" }
                LandingHeaderBinding(component, view)
            }
            R.layout.scenes_item_landing_guide -> {
                require(tag == LANDING_GUIDE_ITEM_TAG) { "The tag for scenes_item_landing_guide is invalid. Received: $tag" }
                SceneItemBinding(component, view)
            }
            R.layout.scenes_fragment_network_check -> {
                require(tag == NETWORK_CHECK_TAG) { "The tag for scenes_fragment_network_check is invalid. Received: $tag" }
                // NetworkCheckBinding2 is an import alias for
                // app.scenes.lib.databinding.NetworkCheckBinding. It is needed because the header
                // branch above already uses the simple name NetworkCheckBinding.
                NetworkCheckBinding2(component, view)
            }
            R.layout.scenes_item_wifi_device -> {
                require(tag == WIFI_DEVICE_TAG) { "The tag for scenes_item_wifi_device is invalid. Received: $tag" }
                // The list item scenes_item_wifi_device takes WifiDeviceBinding2, and
                // scenes_item_wifi_device_detail at the end takes WifiDeviceBinding from another
                // package. As with the task bindings, the suffix is not tied to the layout.
                WifiDeviceBinding2(component, view)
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
            // The activity layout has its own tag and binding, separate from
            // scenes_fragment_envelope_test at the top.
            R.layout.scenes_activity_envelope_test -> {
                require(tag == ENVELOPE_ACTIVITY_TAG) { "The tag for scenes_activity_envelope_test is invalid. Received: $tag" }
                ScenesActivityEnvelopeTestBinding(component, view)
            }
            R.layout.scenes_fragment_landing_news -> {
                require(tag == LANDING_NEWS_TAG) { "The tag for scenes_fragment_landing_news is invalid. Received: $tag" }
                LandingNewsBinding(component, view)
            }
            R.layout.scenes_include_landing_title_bar -> {
                require(tag == LANDING_TITLE_BAR_TAG) { "The tag for scenes_include_landing_title_bar is invalid. Received: $tag" }
                ScenesIncludeLandingTitleBarBinding(component, view)
            }
            R.layout.cleanup_fragment_junk_detail -> {
                require(tag == JUNK_DETAIL_TAG) { "The tag for cleanup_fragment_junk_detail is invalid. Received: $tag" }
                CleanupFragmentJunkDetailBinding(component, view)
            }
            R.layout.cleanup_item_junk_detail_group -> {
                require(tag == JUNK_DETAIL_GROUP_TAG) { "The tag for cleanup_item_junk_detail_group is invalid. Received: $tag" }
                // In the junk-detail list, the group row takes CleanupJunkHeaderBinding and the
                // child row below takes CleanupJunkBinding.
                CleanupJunkHeaderBinding(component, view)
            }
            R.layout.cleanup_item_junk_detail_child -> {
                require(tag == JUNK_DETAIL_CHILD_TAG) { "The tag for cleanup_item_junk_detail_child is invalid. Received: $tag" }
                CleanupJunkBinding(component, view)
            }
            R.layout.scenes_fragment_landing_header_speed -> {
                require(tag == HEADER_SPEED_TAG) { "The tag for scenes_fragment_landing_header_speed is invalid. Received: $tag" }
                SceneHeaderSpeedBinding(component, view)
            }
            R.layout.scenes_fragment_landing_content_news -> {
                require(tag == LANDING_CONTENT_NEWS_TAG) { "The tag for scenes_fragment_landing_content_news is invalid. Received: $tag" }
                ScenesFragmentLandingContentNewsBinding(component, view)
            }
            R.layout.scenes_item_host_delay -> {
                require(tag == HOST_DELAY_ITEM_TAG) { "The tag for scenes_item_host_delay is invalid. Received: $tag" }
                ScenesItemHostDelayBinding(component, view)
            }
            R.layout.scenes_item_wifi_device_detail -> {
                require(tag == WIFI_DEVICE_DETAIL_TAG) { "The tag for scenes_item_wifi_device_detail is invalid. Received: $tag" }
                WifiDeviceBinding(component, view)
            }
            else -> null
        }
    }

    /**
     * Every request to bind several root views at once returns null, whatever the layout id. None
     * of the layouts above is bound here when it is inflated with more than one root.
     */
    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    /**
     * Reverse lookup from a root's tag to its layout id, over the same tags as getDataBinder.
     * Example: "layout/scenes_fragment_junk_0" gives R.layout.scenes_fragment_junk, which, fed
     * back into getDataBinder with that root, yields JunkFragmentBinding. A null or unknown tag
     * gives 0, which is not a resource id, so getDataBinder returns null for it.
     */
    override fun getLayoutId(tag: String?): Int = when (tag) {
        ENVELOPE_TEST_TAG -> R.layout.scenes_fragment_envelope_test
        ENVELOPE_TIP_TAG -> R.layout.scenes_include_envelope_tip
        COOL_DOWN_TAG -> R.layout.scenes_fragment_cool_down
        TASK_TAG -> R.layout.scenes_fragment_task
        SCENES_ANIM_TAG -> R.layout.scenes_fragment_scenes_anim
        TASK_ITEM_TAG -> R.layout.scenes_item_task
        SIGNAL_BOOST_TAG -> R.layout.scenes_fragment_signal_boost
        HEADER_REPORT_TAG -> R.layout.scenes_fragment_landing_header_report
        LANDING_CONTENT_TAG -> R.layout.scenes_fragment_landing_content_one_key_clean
        NETWORK_TEST_TAG -> R.layout.scenes_fragment_network_test
        SECURITY_CHECK_TAG -> R.layout.scenes_fragment_security_check
        NETWORK_CHECK_HEADER_TAG -> R.layout.scenes_fragment_landing_header_network_check
        JUNK_TAG -> R.layout.scenes_fragment_junk
        LANDING_CONTENT_REPORT_TAG -> R.layout.scenes_fragment_landing_content_report
        // These branches are not in the same order as in getDataBinder (this one sits before
        // HEADER_DEFAULT_TAG). Order does not matter, because each branch is an equality test and
        // the tags are distinct, but every tag must appear in both places.
        NETWORK_CHECK_TAG -> R.layout.scenes_fragment_network_check
        HEADER_DEFAULT_TAG -> R.layout.scenes_fragment_landing_header_default
        HEADER_CLEAN_TAG -> R.layout.scenes_fragment_landing_header_clean
        LANDING_GUIDE_ITEM_TAG -> R.layout.scenes_item_landing_guide
        WIFI_DEVICE_TAG -> R.layout.scenes_item_wifi_device
        AP_SHARE_TAG -> R.layout.scenes_layout_ap_share
        SETTING_TAG -> R.layout.scenes_layout_setting_per_require
        SECURITY_CHECK_ITEM_TAG -> R.layout.scenes_item_security_check
        ENVELOPE_ACTIVITY_TAG -> R.layout.scenes_activity_envelope_test
        LANDING_NEWS_TAG -> R.layout.scenes_fragment_landing_news
        LANDING_TITLE_BAR_TAG -> R.layout.scenes_include_landing_title_bar
        JUNK_DETAIL_TAG -> R.layout.cleanup_fragment_junk_detail
        JUNK_DETAIL_GROUP_TAG -> R.layout.cleanup_item_junk_detail_group
        JUNK_DETAIL_CHILD_TAG -> R.layout.cleanup_item_junk_detail_child
        HEADER_SPEED_TAG -> R.layout.scenes_fragment_landing_header_speed
        LANDING_CONTENT_NEWS_TAG -> R.layout.scenes_fragment_landing_content_news
        HOST_DELAY_ITEM_TAG -> R.layout.scenes_item_host_delay
        WIFI_DEVICE_DETAIL_TAG -> R.layout.scenes_item_wifi_device_detail
        else -> 0
    }

    /**
     * Every BR id maps to null. The envelope bindings in the databinding package also accept no
     * variables: their setVariable returns false.
     */
    override fun convertBrIdToString(localId: Int): String? = null

    /**
     * One tag per layout, each made of "layout/", the layout's resource name and "_0". It must
     * equal the tag the inflated root carries, since getDataBinder requires it and getLayoutId
     * keys on it. Constant names are shorter than the layouts: LANDING_CONTENT_TAG belongs to
     * scenes_fragment_landing_content_one_key_clean, not to the report or news content layouts.
     */
    private companion object {
        const val ENVELOPE_TEST_TAG = "layout/scenes_fragment_envelope_test_0"
        const val ENVELOPE_TIP_TAG = "layout/scenes_include_envelope_tip_0"
        const val COOL_DOWN_TAG = "layout/scenes_fragment_cool_down_0"
        const val TASK_TAG = "layout/scenes_fragment_task_0"
        const val SCENES_ANIM_TAG = "layout/scenes_fragment_scenes_anim_0"
        const val TASK_ITEM_TAG = "layout/scenes_item_task_0"
        const val SIGNAL_BOOST_TAG = "layout/scenes_fragment_signal_boost_0"
        const val HEADER_REPORT_TAG = "layout/scenes_fragment_landing_header_report_0"
        const val LANDING_CONTENT_TAG = "layout/scenes_fragment_landing_content_one_key_clean_0"
        const val NETWORK_TEST_TAG = "layout/scenes_fragment_network_test_0"
        const val SECURITY_CHECK_TAG = "layout/scenes_fragment_security_check_0"
        const val NETWORK_CHECK_HEADER_TAG = "layout/scenes_fragment_landing_header_network_check_0"
        const val JUNK_TAG = "layout/scenes_fragment_junk_0"
        const val LANDING_CONTENT_REPORT_TAG = "layout/scenes_fragment_landing_content_report_0"
        const val NETWORK_CHECK_TAG = "layout/scenes_fragment_network_check_0"
        const val HEADER_DEFAULT_TAG = "layout/scenes_fragment_landing_header_default_0"
        const val HEADER_CLEAN_TAG = "layout/scenes_fragment_landing_header_clean_0"
        const val LANDING_GUIDE_ITEM_TAG = "layout/scenes_item_landing_guide_0"
        const val WIFI_DEVICE_TAG = "layout/scenes_item_wifi_device_0"
        const val AP_SHARE_TAG = "layout/scenes_layout_ap_share_0"
        const val SETTING_TAG = "layout/scenes_layout_setting_per_require_0"
        const val SECURITY_CHECK_ITEM_TAG = "layout/scenes_item_security_check_0"
        const val ENVELOPE_ACTIVITY_TAG = "layout/scenes_activity_envelope_test_0"
        const val LANDING_NEWS_TAG = "layout/scenes_fragment_landing_news_0"
        const val LANDING_TITLE_BAR_TAG = "layout/scenes_include_landing_title_bar_0"
        const val JUNK_DETAIL_TAG = "layout/cleanup_fragment_junk_detail_0"
        const val JUNK_DETAIL_GROUP_TAG = "layout/cleanup_item_junk_detail_group_0"
        const val JUNK_DETAIL_CHILD_TAG = "layout/cleanup_item_junk_detail_child_0"
        const val HEADER_SPEED_TAG = "layout/scenes_fragment_landing_header_speed_0"
        const val LANDING_CONTENT_NEWS_TAG = "layout/scenes_fragment_landing_content_news_0"
        const val HOST_DELAY_ITEM_TAG = "layout/scenes_item_host_delay_0"
        const val WIFI_DEVICE_DETAIL_TAG = "layout/scenes_item_wifi_device_detail_0"
    }
}
