package app.agreement.check

import android.content.Context
import android.content.SharedPreferences
import app.base.BaseComponent
import app.image.log.Logger

/** The consent report's state: whether a check runs now, its logger, and the store of its sent flag and attempt count. */
object ReportConfig {

    /** The most report requests the app sends. */
    const val MAX_ATTEMPTS = 3

    const val sourceKey = "consent_reported"

    const val countKey = "consent_report_count"

    /** Set while a check is pending or running. */
    @Volatile
    @JvmStatic
    var reportEnabled = false

    @JvmField
    val idLazy: Lazy<Logger.Logger> = lazy { Logger.getLogger("ConsentReport") }

    @JvmField
    val storageLazy: Lazy<Store> = lazy {
        Store(BaseComponent.baseAppComponent.context().getSharedPreferences("consent_report", Context.MODE_PRIVATE))
    }

    class Store(private val prefs: SharedPreferences) {
        fun getBoolean(key: String, defaultValue: Boolean) = prefs.getBoolean(key, defaultValue)

        fun getInt(key: String, defaultValue: Int) = prefs.getInt(key, defaultValue)

        fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor = prefs.edit().putBoolean(key, value)

        fun putInt(key: String, value: Int): SharedPreferences.Editor = prefs.edit().putInt(key, value)
    }
}
