/*
 * Declares the hotspot backend contract: apply an ApConfig, report an integer state, and stop.
 */
package app.wifi.hotspot

abstract class HotspotController {
    abstract fun applyConfig(config: HotspotManager.ApConfig): HotspotManager.ApConfig?
    abstract fun getState(): Int
    abstract fun stop()
}
