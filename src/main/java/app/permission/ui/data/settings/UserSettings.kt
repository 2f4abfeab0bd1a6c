package app.permission.ui.data.settings

import app.storage4.Preferences

/** The user's consent settings: when the welcome dialog was agreed to. */
class UserSettings private constructor() {

    fun saveConfirmTime(time: Long) = Preferences.putLong(KEY_CONFIRM_TIME, time)

    fun getConfirmTime(): Long = Preferences.getLong(KEY_CONFIRM_TIME, 0L)

    companion object {
        private const val KEY_CONFIRM_TIME = "user_confirm_time"
        private val single by lazy { UserSettings() }

        fun getInstance(): UserSettings = single
    }
}
