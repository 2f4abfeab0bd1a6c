package app.cache.format

import app.storage4.Preferences

/** The app's launches: the start counts each one. */
object LaunchStats {
    private const val KEY_LAUNCH_COUNT = "launch_count"

    /** A launch: the start calls it once per process. */
    @JvmStatic
    fun onLaunch() {
        Preferences.put(KEY_LAUNCH_COUNT, launchCount() + 1)
    }

    @JvmStatic
    fun launchCount(): Int = Preferences.getInstance()[KEY_LAUNCH_COUNT] as? Int ?: 0
}
