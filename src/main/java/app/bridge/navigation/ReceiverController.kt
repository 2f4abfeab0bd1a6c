/*
 * Declares lifecycle, Intent-handling and KeyedRegistry listener methods for a controller, plus
 * tag, version, a FallbackHandler config and an activity check.
 */
package app.bridge.navigation

import android.content.Context
import android.content.Intent

interface ReceiverController {
    fun initialize(context: Context)
    fun start()
    fun release()
    fun dispatch(context: Context, intent: Intent)
    fun handleIntent(context: Context, intent: Intent)
    fun addListener(listener: KeyedRegistry)
    fun removeListener(listener: KeyedRegistry)
    fun getTag(): String
    fun getVersion(): String
    val config: FallbackHandler
    fun isActive(): Boolean
}
