package cleanup.appmanager

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import app.base.BaseComponent
import app.cleanup.appmanager.size.AppSizeFragment
import app.cleanup.appmanager.size.InstallTimeFragment
import app.download.model.AppInfoUtils
import app.launch2.registerRoutes
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class AppManagerActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun install(pkg: String, label: String, bytes: Int, installed: Long) {
        val apk = File(app.cacheDir, "$pkg.apk").apply { writeBytes(ByteArray(bytes)) }
        val info = PackageInfo().apply {
            packageName = pkg
            firstInstallTime = installed
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg
                name = label
                nonLocalizedLabel = label
                sourceDir = apk.path
            }
        }
        shadowOf(app.packageManager).installPackage(info)
    }

    // The installed apps cannot be listed here: AppInfo parses a hidden identifier as a UUID, and the page's resume
    // asks for a system service by a hidden name; both end on the code's own error paths.
    @Test
    fun theRouteOpensTheAppManagerPages() {
        BaseComponent.init(app)
        registerRoutes()
        ARouter.init(app)
        install("com.example.big", "Big", 3000, 1000L)

        ARouter.getInstance().build("/cl/fragment/app_manager").navigation(app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(AppManagerActivity::class.java.name, started.component!!.className)
        val controller = Robolectric.buildActivity(AppManagerActivity::class.java, started).create().start()
        val page = controller.get()
        assertTrue(page.fragments[0] is AppSizeFragment)
        assertTrue(page.fragments[1] is InstallTimeFragment)
        assertEquals(2, page.tabLayout!!.tabCount)

        assertThrows(IllegalArgumentException::class.java) { AppInfoUtils.loadAppInfo(app) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.viewModel.selectedItems.value!!.isEmpty())
        assertThrows(NullPointerException::class.java) { controller.resume() }
    }

    // The install-time page listens for package changes: after a stop and a restart one listener is registered, and
    // none once the page is closed. (The pages' host stops at its resume, see above: the page is stopped and started.)
    @Test
    fun theInstallTimePageKeepsOnePackageListener() {
        BaseComponent.init(app)
        val controller = Robolectric.buildActivity(AppManagerActivity::class.java).create().start()
        val page = InstallTimeFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        fun listening() = shadowOf(app).registeredReceivers.count { it.broadcastReceiver is InstallTimeFragment.PackageChangeReceiver }
        controller.stop().restart()
        assertEquals(1, listening())
        controller.get().supportFragmentManager.beginTransaction().remove(page).commitNow()
        assertEquals(0, listening())
    }
}
