/*
 * Checks that SuspenseMoneyView's translationYAnim runs only while the view is attached. Added to
 * an activity's content view it is started; removed, it is stopped; added back, it is started
 * again.
 */
package com.mc.cpyr.lib_common.widgets.suspense

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.base.BaseComponent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class SuspenseMoneyViewTest {

    // The floating money's endless float stops when the view leaves its screen, and starts again when it is back.
    @Test
    fun theFloatStopsOffTheWindowAndStartsAgainOnIt() {
        BaseComponent.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // After setup, the content view group is attached to the activity's window, so adding the
        // view to it attaches the view.
        val root = activity.findViewById<ViewGroup>(android.R.id.content)
        val money = SuspenseMoneyView(activity)
        root.addView(money)
        assertTrue(money.translationYAnim!!.isStarted)
        root.removeView(money)
        // isStarted is false only after the animator has ended or been cancelled, so this shows
        // that detaching stops the float.
        assertFalse(money.translationYAnim!!.isStarted)
        root.addView(money)
        // The same view instance restarts its animator, so the animator is not a one-shot.
        assertTrue(money.translationYAnim!!.isStarted)
    }
}
