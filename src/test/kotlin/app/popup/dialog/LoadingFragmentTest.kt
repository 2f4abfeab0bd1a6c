package app.popup.dialog

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.base.BaseComponent
import app.battery.BatteryAppCallback
import com.tencent.mmkv.MMKV
import core.ui.app.feed.module.databinding.EcLayoutEmptyScreenBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import text.decode.StringDecoder

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class LoadingFragmentTest {

    // The second charging screen shows the battery level from Battery's status receiver and its settings pop-up; nothing in the tree opens it
    // (its FragmentReplaceRunnable stays out), so the test hosts it.
    @Test
    fun theSecondChargingScreenShowsTheBatteryLevel() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        BatteryAppCallback().onCreate(app)
        val status = shadowOf(app).registeredReceivers.map { it.broadcastReceiver }
            .single { it.javaClass.simpleName == "PowerActionReceiver" }
        status.onReceive(app, Intent(StringDecoder.statusAction()).putExtra(StringDecoder.statusExtra(), 42).putExtra("", 3))
        ShadowLooper.idleMainLooper()

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = LoadingFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()

        val binding = fragment.binding as EcLayoutEmptyScreenBinding
        assertEquals("42%", binding.percentText.text.toString())
        assertEquals(View.VISIBLE, binding.percentText.visibility)
        assertTrue(binding.titleText.text.startsWith(StringDecoder.decode(byteArrayOf(), 183))) // its dots run on

        // The close button opens the settings pop-up under it and is off while the pop-up shows.
        binding.closeButton.performClick()
        assertEquals(false, binding.closeButton.isEnabled)
    }
}
