package app.data.config.core

import app.settings.SettingsStore

// The app's on/off switch, kept in its settings store; off until the app turns it on
object AppSwitch {
    private const val KEY = "app_switch_on"

    @JvmStatic
    val instance: AppSwitch get() = this

    fun isOn(): Boolean = SettingsStore.getInstance().prefs.decodeBool(KEY, false)
}
