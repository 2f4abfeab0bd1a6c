package app.launch2

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.main.MainActivity
import androidx.recyclerview.widget.RecyclerView
import net.qandroidgu.uuctsbanana.R
import app.permission.ui.dialog.welcome.WelcomeConfirmDialog
import hk.daldavel.SplashActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowStatFs
import android.os.Environment
import java.io.File

// The start as the host does it: the manifest's Application, then the launcher Activity's intent, followed to the main
// screen (confirming the consent dialog on the way); the splash and the main screen are printed as view trees and
// drawn to target/start-splash.png and target/start-main.png (the README's start command runs this test).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun theStartReachesTheMainScreenWithItsTabBar() {
        val app = RuntimeEnvironment.getApplication()
        // The host's disk: Robolectric reports no storage blocks unless told (a device always has some).
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 400, 400)
        assertTrue(app is StartupGuard)
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        for (step in 0 until 20) {
            if (intent != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(type, intent).setup().get()
                println("start: ${type.name}")
                if (activity is MainActivity) break
            }
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
            val consent = (activity as? SplashActivity)?.supportFragmentManager?.fragments
                ?.filterIsInstance<WelcomeConfirmDialog>()?.firstOrNull()
            if (consent != null) {
                show(activity, "splash")
                println("consent: confirm")
                consent.binding7.confirmButton.performClick()
                ShadowLooper.idleMainLooper()
            }
            intent = shadowOf(app).nextStartedActivity
        }
        val main = activity as MainActivity
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        // The Wi-Fi home fills its lists from the home state on the IO pool: its header and feature grid show their cards.
        val lists = listOf(R.id.recommendations, R.id.recommend_list).map { main.findViewById<RecyclerView>(it) }
        for (step in 0 until 50) {
            if (lists.all { it.childCount > 0 }) break
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        }
        show(main, "main")
        assertTrue(main.getTabLayout().tabCount > 0)
        assertTrue(lists.all { it.childCount > 0 })
    }

    // Prints the activity's view tree and draws it to target/start-<name>.png.
    private fun show(activity: Activity, name: String) {
        val root = activity.window.decorView
        println("== $name: ${activity.javaClass.name}")
        printTree(root, "")
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun printTree(view: View, indent: String) {
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        println("$indent${view.javaClass.simpleName}" + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: "") +
            if (view.visibility != View.VISIBLE) " (hidden)" else "")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), "$indent  ")
    }
}
