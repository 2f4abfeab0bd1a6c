package app.util2

import app.storage4.Preferences

/** Settings read by key from the app's preferences. */
class SettingsRepository private constructor() {

    fun getByKey(key: String): String = Preferences.getString(key, "")

    companion object {
        val instance by lazy { SettingsRepository() }
    }
}
