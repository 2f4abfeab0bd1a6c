/*
 * Tracks the device's charging state and a status number from system broadcasts, keeping them in
 * one shared BatteryState. Each change is posted to LiveData on the main thread, and some changes
 * also pass the charging value to registered ChargeListeners. setup() must be called to register
 * the two receivers; until then only the value read in the init block is present. The power-action
 * receiver updates charging without notifying listeners, then sets status and publishes once. The
 * charge-state receiver both publishes and dispatches to listeners.
 */
package app.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import app.link.router.Task
import receiver.CallbackRegistry
import io.reactivex.rxjava3.functions.Consumer
import androidx.lifecycle.MutableLiveData
import app.base.BaseComponent as App
import app.image.log.Logger as LogUtil
import text.decode.StringDecoder as IntentStrings
import text.decode.StringDecoder
import kotlin.coroutines.CoroutineContext
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object Battery : Task {
    /**
     * Lazy, so the system service is looked up on first access; `as?` yields null for a
     * non-BatteryManager, and init then falls back to 0.
     */
    private val batteryManager: Lazy<BatteryManager?> = lazy {
        App.baseAppComponent.application().getSystemService(decodeXor(byteArrayOf(), 83)) as? BatteryManager
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope and every later launch.
     */
    private val coroutineContext: CoroutineContext = Dispatchers.Default + SupervisorJob()
    private val batteryScope: CoroutineScope = CoroutineScope(coroutineContext)

    val stateChannel = MutableLiveData<BatteryState>()

    /**
     * Only this object can replace the reference, but the receivers mutate its fields in place and
     * republish the same instance.
     */
    var batteryState: BatteryState = BatteryState()
        private set

    /** [batteryState] under the name the pop-up features read it by. */
    val status: BatteryState get() = batteryState

    interface ChargeListener {
        fun onChargeChanged(state: Int)
    }
    private val registrars: List<Task> = listOf(
        PowerActionRegistrar(),
        ChargeStateRegistrar()
    )

    /**
     * Overrides the class default of 1: on API 23+ a charging device gives 1, a missing manager
     * gives 0, and older APIs always give 0.
     */
    init {
        batteryState.charging = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (batteryManager.value?.isCharging == true) 1 else 0
        } else 0
    }

    private val listenerFlow = CallbackRegistry<ChargeListener>()

    fun addChargeListener(listener: ChargeListener) = listenerFlow.register(listener)

    /**
     * One shared consumer; its state is assigned before each dispatch so every listener gets the
     * latest charging value.
     */
    private val chargeListener =
        object: Consumer<ChargeListener> {
            var state = 0
            override fun accept(t: ChargeListener) {
                t.onChargeChanged(state)
            }
        }

    override fun setup() {
        getLogger().info(decodeXor(byteArrayOf(), 175))
        registrars.forEach { it.setup() }
    }

    private fun getLogger(): LogUtil.AdLogger = LogUtil.getLogger(decodeXor(byteArrayOf(), 62))

    /**
     * Undoes the chained XOR over neighbouring bytes, then applies the key to the first byte.
     */
    private fun decodeXor(bytes: ByteArray, key: Int): String {
        // Walks from the end downward so each byte is XORed with its neighbour before that
        // neighbour changes: for three bytes, the third uses the second, then the second uses the
        // first. The array is modified in place.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        // Only the first byte takes the key, and an empty array skips this step.
        if (bytes.isNotEmpty()) bytes[0] = (key xor bytes[0].toInt()).toByte()
        return StringDecoder.decode(bytes, key)
    }

    private fun publishState(newState: BatteryState) {
        batteryState = newState
        // setValue must run on the main thread; Main.immediate runs at once if already there,
        // otherwise it posts.
        batteryScope.launch(Dispatchers.Main.immediate) {
            stateChannel.setValue(newState)
        }
    }

    internal suspend fun handleBatteryState() {
        listenerFlow.dispatchAll(chargeListener)
    }

    /**
     * Charging is set before publishing, so the posted state includes it. chargeListener.state is
     * set before the dispatch is launched. With notify false, only these two fields change.
     */
    private fun updateState(state: Int, notify: Boolean) {
        batteryState.charging = state
        if (notify) publishState(batteryState)
        chargeListener.state = batteryState.charging
        if (notify) batteryScope.launch { handleBatteryState() }
    }

    /**
     * Battery state data
     */
    class BatteryState {
        /**
         * Written only by the power-action receiver; percent and level both return it.
         */
        var status: Int = 0
        var charging: Int = 1
        val percent: Int get() = status
        val level: Int get() = status
        /** The state as the battery records store it. */
        val value: String get() = charging.toString()
    }

    private class PowerActionRegistrar : Task {
        private val receiverProvider = lazy { PowerActionReceiver() }

        override fun setup() {
            val filter  = IntentFilter().apply {
                addAction(decodeXor(byteArrayOf(), 99))
            }
            // Failures are logged rather than thrown, so setup() still goes on to the other
            // registrar.
            try {
                context.registerReceiver(receiverProvider.value, filter)
            } catch (e: Exception) {
                getLogger().error(e, decodeXor(byteArrayOf(), 65))
            }
        }

        private val context: Context get() = App.baseAppComponent.application()

        class PowerActionReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Broadcasts without context, intent or action are ignored.
                if (context == null || intent == null || intent.action == null) return
                if (intent.action == IntentStrings.statusAction()) {
                    // Defaults to 0 when the extra is absent.
                    val batteryStatus = intent.getIntExtra(IntentStrings.statusExtra(), 0)
                    val keyBytes = byteArrayOf()
                    IntentStrings.decode(keyBytes, 156)
                    val chargeState = String(keyBytes, Charsets.UTF_8)
                    // The -1 default counts as not charging. 2 or 5 give true, so updateState gets
                    // 1; any other value gives 0.
                    val batteryChargeState = intent
                        .getIntExtra(chargeState, -1).let { state ->
                            (state == 2 || state == 5)
                        }
                    // notify is false here because status is set below, so a single LiveData post
                    // carries both values and no listener dispatch happens.
                    updateState(if (batteryChargeState) 1 else 0, false)
                    val messageBytes = byteArrayOf()
                    IntentStrings.decode(messageBytes, 126)
                    getLogger().info(
                        String(messageBytes, Charsets.UTF_8) + " " + batteryStatus +
                            StringDecoder.decode(byteArrayOf(), 228) + batteryChargeState)
                    // Set after the log line, on the same shared instance that publishState then
                    // posts.
                    batteryState.status = batteryStatus
                    publishState(batteryState)
                }
            }
        }
    }

    private class ChargeStateRegistrar : Task {
        private val receiverProvider = lazy { ChargeStateReceiver() }

        override fun setup() {
            val filter = IntentFilter().apply {
                addAction(IntentStrings.chargingOnAction())
                addAction(IntentStrings.chargingOffAction())
            }
            try {
                context.registerReceiver(receiverProvider.value, filter)
            } catch (e: Exception) {
                getLogger().error(e, decodeXor(byteArrayOf(), 117))
            }
        }

        private val context: Context get() = App.baseAppComponent.application()

        class ChargeStateReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context == null || intent == null || intent.action == null) return
                // Actions outside the two registered ones fall through with no effect.
                when {
                    intent.action == IntentStrings.chargingOnAction() -> {
                        val messageBytes = byteArrayOf()
                        IntentStrings.decode(messageBytes, 248)
                        getLogger().info(String(messageBytes, Charsets.UTF_8))
                        // notify true: publishes the state and dispatches 1 to every listener.
                        updateState(1, true)
                    }

                    intent.action == IntentStrings.chargingOffAction() -> {
                        val messageBytes = byteArrayOf()
                        IntentStrings.decode(messageBytes, 178)
                        getLogger().info(String(messageBytes, Charsets.UTF_8))
                        // Same as above, but dispatches 0.
                        updateState(0, true)
                    }
                }
            }
        }
    }
}
