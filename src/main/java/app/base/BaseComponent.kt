package app.base

import android.app.Application
import android.content.Context
import android.content.res.Resources
import com.google.gson.Gson

/**
 * The app component holder: the [Application], its [Context] and the shared [Gson].
 *
 * The Application sets it once at start through [init]; callers reach it as
 * `BaseComponent.baseAppComponent.context()`, `baseAppComponent.application()`, `appContext`, ...
 */
object BaseComponent {

    /** The application, set by [init]. */
    lateinit var application: Application
        private set

    /** The application context, set by [init]; a lateinit so that Java reads it as the static field `appContext`. */
    lateinit var appContext: Context

    /** The component that callers reach as `baseAppComponent`: this holder. */
    @JvmStatic
    val baseAppComponent: BaseComponent
        get() = this

    /** The application as a [Context]. */
    val context: Context
        get() = application

    private val gson: Gson by lazy { Gson() }

    /** Keeps the [application]; the Application calls it once at start, before anything reads the holder. */
    @JvmStatic
    fun init(application: Application) {
        this.application = application
        appContext = application
        app.storage4.AppContext.application = application
    }

    fun application(): Application = application

    fun context(): Context = application

    fun appContext(): Context = appContext

    /** The one [Gson] shared by the app. */
    fun gson(): Gson = gson

    fun getAppResources(): Resources = application.resources

    fun getString(resId: Int): String = application.getString(resId)

    /** The colour resource of links and highlights. */
    fun colorRes(): Int = android.R.color.holo_blue_dark
}
