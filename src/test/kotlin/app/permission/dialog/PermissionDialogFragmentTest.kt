/*
 * Drives a permission request through PermissionRequester and PermissionConsumer on a Robolectric
 * activity. The shadow records the system request, and the test feeds back a denial. The consumer
 * then reports false and puts up PermissionDialogFragment, whose confirm button starts an activity
 * aimed at this app's package.
 */
package app.permission.dialog

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.base.BaseComponent
import app.net.diag.PermissionConsumer
import app.permission.request.PermissionRequester
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class PermissionDialogFragmentTest {

    // The security check's permission consumer: the system is asked; a denial for good answers false and shows the
    // permission dialog, whose confirm button opens the app's settings page.
    @Test
    fun aDenialForGoodShowsTheDialogThatOpensTheSettings() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set on the created but not yet set-up activity, before onCreate, so
        // AppCompat dialogs shown later find an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        val answers = mutableListOf<Boolean>()

        // Answers go into a list so the test can check both that exactly one answer came and what
        // it was.
        PermissionRequester(activity).requestEach(ACCESS_FINE_LOCATION).subscribe(PermissionConsumer({ answers += it }, activity))
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(ACCESS_FINE_LOCATION), request.requestedPermissions)

        // Robolectric gives no answer of its own. The result is delivered by hand with the
        // request's own code and permissions, as a denial by the user would arrive.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_DENIED))
        // Drains the main looper so anything the consumer posts, including the dialog, has run
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false), answers)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<PermissionDialogFragment>().single()
        assertEquals(true, dialog.dialog?.isShowing)

        dialog.binding.btnConfirm.performClick()
        // The started intent's data is a URI whose scheme-specific part is the package name, as in
        // "package:" followed by the app id.
        assertEquals(app.packageName, shadowOf(app).nextStartedActivity.data?.schemeSpecificPart)
    }
}
