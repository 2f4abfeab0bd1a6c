/*
 * Checks that the package-install module reports an installed app only when a registered scene
 * says it has something for that package. Each install is sent as an ACTION_PACKAGE_ADDED
 * broadcast, and a listener on EventBroadcaster collects every logged parameter map. The test then
 * counts the maps that hold the decoded package key. For the second install, the registry's scene
 * is swapped for one that answers true and records what it was asked. A StartupController is
 * registered again in finally.
 */
package ads.pipe.install

import android.content.Intent
import android.net.Uri
import app.cache.support.EventBroadcaster
import app.chat.store.Message2
import app.link.router.LinkTracker
import app.news.popup.StartupController
import app.shortcut.registry.Feature
import app.shortcut.registry.FeatureRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import text.decode.StringDecoder

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class PackageInstallModuleTest {

    // The start module hears an app installed and asks the app-install scene about its package: the built-in scene has
    // nothing to show, so nothing is reported; a scene that has something for the package gets the install reported.
    @Test
    fun anInstalledAppIsReportedOnlyWhenTheInstallSceneHasSomethingForIt() {
        val app = RuntimeEnvironment.getApplication()
        // The module is started before any broadcast is sent, so both installs below are heard by
        // it.
        PackageInstallModule().onCreate(app)
        // A copy-on-write list, because the polling loop below waits for events that may be logged
        // off the test thread.
        val events = java.util.concurrent.CopyOnWriteArrayList<Map<String, String>>()
        EventBroadcaster.addListener(object : LinkTracker {
            override fun logInfo(message: String) {}
            override fun logEvent(eventName: String, params: Map<String, String>) { events.add(params) }
        })
        // Each install is a package-added broadcast with a "package:" URI; idling the main looper
        // delivers it before the asserts run.
        val installed = { pkg: String ->
            app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:$pkg")))
            ShadowLooper.idleMainLooper()
        }
        val packageKey = StringDecoder.decode(byteArrayOf(), 1622)

        installed("com.example.one")
        // With only the default scene registered, no logged map carries the package key.
        assertEquals(0, events.count { it.containsKey(packageKey) })

        val asked = ArrayList<Any?>()
        FeatureRegistry.getInstance().register(object : Feature() {
            override fun createInstance() = Message2(1, "", "", "", "", "", "", "", "").apply { selection = 20 }
            // Records its configuration argument so the test can check that the package name was
            // passed, and returns true so the install counts as having something to show.
            override suspend fun isAvailable(configuration: Any?): Boolean { asked += configuration; return true }
        })
        try {
            installed("com.example.two")
            // Polls at most 100 times, 20 ms apart (about two seconds), because the availability
            // check is a suspend call that may finish after the looper has idled.
            for (i in 0 until 100) if (events.none { it.containsKey(packageKey) }) Thread.sleep(20)
            assertEquals(listOf<Any?>("com.example.two"), asked)
            assertEquals("com.example.two", events.single { it.containsKey(packageKey) }[packageKey])
        } finally {
            // Runs even when an assert fails, so later tests never find the test scene still
            // registered.
            FeatureRegistry.getInstance().register(StartupController())
        }
    }
}
