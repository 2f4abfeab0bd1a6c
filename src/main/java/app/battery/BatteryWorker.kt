/*
 * Exposes a suspending lambda that ignores its argument and only calls Battery.handleBatteryState.
 */
package app.battery

object BatteryWorker {

    val run: suspend (Any?) -> Unit = {
        Battery.handleBatteryState()
    }
}
