/*
 * Acts as a function on receiver states, passing each state's status on to the watcher's battery
 * level.
 */
package app.battery.watch

import app.broadcast.receiver.StateBroadcastReceiver
import com.tz.gg.zz.lock.BatteryStatusWatcher

class BatteryStatusHandler(@JvmField val watcher: BatteryStatusWatcher) : (StateBroadcastReceiver.ReceiverState) -> Unit {
    override fun invoke(state: StateBroadcastReceiver.ReceiverState) {
        watcher.batteryLevel.onStatus(state.status)
    }
}
