package app.base.common.permission

import app.storage4.Preferences

/** Whether the start-up permission request has been made once (kept in the preference store). */
object PermissionRecord {
    private const val KEY_REQUESTED = "permission_requested"

    fun hasRequested(): Boolean = Preferences.getBoolean(KEY_REQUESTED, false)

    fun markRequested() = Preferences.putBoolean(KEY_REQUESTED, true)
}
