package app.bridge.navigation

import android.content.Context
import app.sdk.core.config.common.settings.SettingsReader
import java.util.concurrent.Callable

open class StringResolver(
    val context: Context,
    val key: String,
    val fallback: String,
) : Callable<String> {
    override fun call(): String {
        return SettingsReader.read(context, key, fallback) ?: fallback
    }
}
