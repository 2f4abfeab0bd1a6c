package ui.textscale.dialog

import android.util.TypedValue
import androidx.fragment.app.FragmentActivity
import app.link.scale.ScaleState
import app.link.storage.SettingsStore
import com.tencent.mmkv.MMKV
import com.tz.gg.kits.textscale.TextScaleTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class TextScaleFragmentTest {

    // The text-size chooser: the large level, confirmed, scales the app's scaling text views and is stored, so the
    // text of a new screen comes up large too, and the chooser opened there shows the large level.
    @Test
    fun choosingLargeScalesTheTextAndIsKeptForTheNextScreen() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val label = TextScaleTextView(activity)
        activity.setContentView(label)
        label.setBaseTextSize(10f)

        val dialog = TextScaleFragment()
        dialog.show(activity.supportFragmentManager, null)
        ShadowLooper.idleMainLooper()
        dialog.binding2.scaleSeekBar.progress = 2
        dialog.binding2.confirmButton.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(1.3f, ScaleState.instance.scale.value)
        assertEquals(3, SettingsStore.getInstance().count)
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, activity.resources.displayMetrics)
        assertEquals(px, label.textSize, 0.5f)

        val next = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val nextLabel = TextScaleTextView(next)
        next.setContentView(nextLabel)
        nextLabel.setBaseTextSize(10f)
        assertEquals(px, nextLabel.textSize, 0.5f)

        // The chooser opened again on the new screen shows the kept level.
        val again = TextScaleFragment()
        again.show(next.supportFragmentManager, null)
        ShadowLooper.idleMainLooper()
        assertEquals(2, again.binding2.scaleSeekBar.progress)
        assertTrue(again.binding2.largeOption.isSelected)
        assertFalse(again.binding2.smallOption.isSelected)
        assertEquals(1.3f, ScaleState.instance.scale.value)
    }
}
