package app.battery

import android.content.Intent
import app.base.BaseComponent
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import text.decode.StringDecoder

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class BatteryTest {

    // The start module registers Battery's two receivers; a status intent (level, plugged state) and the charger's
    // on/off broadcasts show in the battery state the charging screen observes.
    @Test
    fun batteryIntentsSentToTheReceiversShowTheMatchingState() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        BatteryAppCallback().onCreate(app)
        val receivers = shadowOf(app).registeredReceivers.map { it.broadcastReceiver }
        val status = receivers.single { it.javaClass.simpleName == "PowerActionReceiver" }

        // The status and plugged-state extras' names are hidden: the status one is the decoder's, the state one empty.
        status.onReceive(app, Intent(StringDecoder.statusAction()).putExtra(StringDecoder.statusExtra(), 42).putExtra("", 2))
        ShadowLooper.idleMainLooper()
        assertEquals(42, Battery.stateChannel.value!!.status)
        assertEquals(1, Battery.stateChannel.value!!.charging)

        app.sendBroadcast(Intent(StringDecoder.chargingOffAction()))
        ShadowLooper.idleMainLooper()
        assertEquals(0, Battery.stateChannel.value!!.charging)

        // Only the charging (2) and full (5) states count as charging.
        status.onReceive(app, Intent(StringDecoder.statusAction()).putExtra(StringDecoder.statusExtra(), 15).putExtra("", 3))
        ShadowLooper.idleMainLooper()
        assertEquals(15, Battery.stateChannel.value!!.status)
        assertEquals(0, Battery.stateChannel.value!!.charging)
    }
}
