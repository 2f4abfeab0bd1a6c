/*
 * Builds PermissionGuideActivity through its full lifecycle and checks that it stays open until
 * its empty view, found by id in the shared resource module, is clicked, after which it is
 * finishing.
 */
package hk.zenberix.guide

import app.core.res.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class PermissionGuideActivityTest {
    @Test
    fun theBaseActivityShowsTheLayoutAndATapOnTheEmptyViewCloses() {
        val activity = Robolectric.buildActivity(PermissionGuideActivity::class.java).setup().get()
        val emptyView = activity.findViewById<android.view.View>(R.id.permission_guide_empty_view)
        assertFalse(activity.isFinishing)
        emptyView.performClick()
        assertTrue(activity.isFinishing)
    }
}
