package app.battery

object BatteryWorker {

    val run: suspend (Any?) -> Unit = {
        Battery.listenerFlow.updateState(Battery.chargeListener)
    }
}
