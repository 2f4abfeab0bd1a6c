/*
 * Checks, under Robolectric with a plain Application, that a FloatGoldView added to an activity's
 * content view, removed and added again ends with exactly one child. This shows that a second
 * attach does not inflate the view's layout a second time.
 */
package com.vellafen.module.wifi.widget

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.base.BaseComponent
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class FloatGoldViewTest {

    // The floating gold keeps one layout of its own when it leaves the window and comes back (a recycled row).
    @Test
    fun theFloatingGoldKeepsOneLayoutAcrossAttaches() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content)
        val gold = FloatGoldView(activity)
        root.addView(gold)
        root.removeView(gold)
        // The remove and re-add drive a detach and then a second attach. A child count of 2 here
        // would mean the layout was added on each attach.
        root.addView(gold)
        assertEquals(1, gold.childCount)
    }
}
