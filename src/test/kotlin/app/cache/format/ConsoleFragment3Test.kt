/*
 * Shows ConsoleFragment3 as a dialog, then drives it through its data-binding view model and one
 * of its rows. Setting consoleLogOpen on the view model must reach DebugCache, and
 * AppProxy.isConsoleLog has to report it too. DebugCache.consoleLogOpen is reset at the end
 * because it is global state, and later tests in the same process would see it.
 */
package app.cache.format

import androidx.appcompat.app.AppCompatActivity
import app.base.BaseComponent
import app.cache.support.AppProxy
import app.cache.support.DebugCache
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import text.decode.StringDecoder

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class ConsoleFragment3Test {

    // The runtime console lists its fifteen rows; its console-log switch sets the flag the log row reads, and a tap on
    // the log row opens the session console (ConsoleFragment2).
    @Test
    fun theLogRowOpensTheSessionConsoleAndTheSwitchSetsTheConsoleLog() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        val console = ConsoleFragment3()
        console.show(activity.supportFragmentManager, "console")
        ShadowLooper.idleMainLooper()
        ShadowLooper.idleMainLooper()
        assertEquals(15, console.items.size)

        // The view model is taken from the binding, so this is the same LiveData the switch in the
        // layout is bound to.
        console.binding.viewModel!!.consoleLogOpen.value = true
        ShadowLooper.idleMainLooper()
        assertTrue(DebugCache.consoleLogOpen)
        assertTrue(AppProxy.isConsoleLog())

        // The row is picked by its type, not its place in the list; onClick gets the activity as
        // context and 10 as its second argument.
        console.items.first { it is ConsoleFragment3.LogInfo }.onClick(activity, 10)
        ShadowLooper.idleMainLooper()
        // The opened console is looked up by the decoded tag it is shown under; a null result
        // fails the `is` check below.
        val opened = activity.supportFragmentManager.findFragmentByTag(StringDecoder.decode(byteArrayOf(), 227))
        assertTrue(opened is ConsoleFragment2)
        DebugCache.consoleLogOpen = false
    }
}
