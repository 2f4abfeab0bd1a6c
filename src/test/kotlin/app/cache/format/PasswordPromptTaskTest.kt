package app.cache.format

import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.base.BaseComponent
import com.tencent.mmkv.MMKV
import com.tz.gg.appproxy.props.ScanState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class PasswordPromptTaskTest {

    private fun host(): AppCompatActivity {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        return controller.setup().get()
    }

    // The console opens on the eighth tap once the password has been given (its flag stored under the hidden key's
    // placeholder), and lists the proxy state's entries: with no state yet each shows the no-state text.
    @Test
    fun theEighthTapOpensTheUnlockedConsoleWhichListsItsEntries() {
        val activity = host()
        val task = PasswordPromptTask(activity)
        task.storage.encode(task.passwordKey, true)
        repeat(8) { task.run() }
        ShadowLooper.idleMainLooper()
        val console = activity.supportFragmentManager.fragments.single() as ScanState
        ShadowLooper.idleMainLooper()
        assertEquals(13, console.items.size)
        assertEquals(13, console.binding.recyclerView.adapter!!.itemCount)
        assertTrue(console.items.all { it.value == text.decode.StringDecoder.decode(byteArrayOf(), 96) })
    }

    // Before the password: seven taps show nothing, the eighth asks for it; the password to compare with is built
    // on a hidden date pattern (its placeholder is no pattern), so confirming any entry ends on that error and no console opens.
    @Test
    fun aPasswordIsAskedForAndTheHiddenOneRefusesAnEntry() {
        val activity = host()
        val task = PasswordPromptTask(activity)
        task.storage.encode(task.passwordKey, false)
        repeat(7) { task.run() }
        assertNull(task.dialog)
        task.run()
        ShadowLooper.idleMainLooper()
        val dialog = task.dialog!!
        assertTrue(dialog.isShowing)
        val input = (dialog.window!!.decorView.findViewsWithClass(EditText::class.java)).single()
        // The field masks what is typed, as a text password field.
        assertTrue(input.transformationMethod is android.text.method.PasswordTransformationMethod)
        input.setText("wrong")
        assertThrows(IllegalArgumentException::class.java) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            ShadowLooper.idleMainLooper()
        }
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    private fun android.view.View.findViewsWithClass(type: Class<EditText>): List<EditText> =
        if (type.isInstance(this)) listOf(type.cast(this)!!)
        else if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).findViewsWithClass(type) }
        else emptyList()
}
