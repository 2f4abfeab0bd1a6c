/*
 * Callable that looks up a string setting afresh on every call by passing context, key and
 * fallback to SettingsReader.getString.
 */
package app.bridge.navigation

import android.content.Context
import app.storage4.Preferences as SettingsReader
import java.util.concurrent.Callable

open class StringResolver(
    val context: Context,
    val key: String,
    val fallback: String,
) : Callable<String> {
    override fun call(): String {
        return SettingsReader.getString(context, key, fallback)
    }
}
