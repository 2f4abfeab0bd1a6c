package app.base.lib.env.build

/** The build's flags as the ad service reads them: a release build. */
object BuildConfig {
    const val DEBUG = false
}
