/*
 * Single-method callback taking the new enabled state, so a lambda can implement it.
 */
package app.device.info

fun interface FlagListener {
    fun onChanged(enabled: Boolean)
}
