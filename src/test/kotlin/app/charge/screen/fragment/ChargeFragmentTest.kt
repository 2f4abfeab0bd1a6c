package app.charge.screen.fragment

import android.content.Intent
import android.view.View
import app.base.BaseComponent
import app.battery.BatteryAppCallback
import app.lock.charge.screen.core.databinding.FragmentChargeBinding
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import text.decode.StringDecoder
import ui.dummy.DumExStub

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class ChargeFragmentTest {

    // The charger going in opens the lock-screen host with the charging screen; a battery status intent (level,
    // plugged state) sent to Battery's receivers then shows the level there.
    @Test
    fun chargerInOpensTheChargingScreenThatShowsTheLevel() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        BatteryAppCallback().onCreate(app)

        app.sendBroadcast(Intent(StringDecoder.chargingOnAction()))
        ShadowLooper.idleMainLooper()
        // Battery tells its charge listeners on a background dispatcher.
        var started: Intent? = null
        for (i in 0 until 100) {
            started = shadowOf(app).nextStartedActivity ?: run { Thread.sleep(20); null }
            if (started != null) break
        }
        assertEquals(DumExStub::class.java.name, started!!.component!!.className)

        val activity = Robolectric.buildActivity(DumExStub::class.java, started).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag(ChargeFragment.TAG) as ChargeFragment
        val binding = fragment.binding as FragmentChargeBinding
        assertEquals(View.GONE, binding.percent.visibility)

        // The status receiver's filter action and the action it checks are two hidden strings (two placeholders here), so
        // the intent goes to the registered receiver itself; the plugged-state extra's name is hidden (empty), 2 is charging.
        val status = shadowOf(app).registeredReceivers.map { it.broadcastReceiver }
            .single { it.javaClass.simpleName == "PowerActionReceiver" }
        status.onReceive(app, Intent(StringDecoder.statusAction()).putExtra(StringDecoder.statusExtra(), 42).putExtra("", 2))
        ShadowLooper.idleMainLooper()
        assertEquals("42%", binding.percent.text.toString())
        assertEquals(View.VISIBLE, binding.percent.visibility)
        assertEquals(View.VISIBLE, binding.lottie.visibility)
    }
}
