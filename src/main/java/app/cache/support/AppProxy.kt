package app.cache.support

import app.cache.format.LaunchStats
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseComponent
import app.info2.FlagChecker
import app.work.scheduler.WorkScheduler
import com.tz.gg.appproxy.AppCfgState
import app.device.info.FlagListener
import app.image.log.Logger as LogUtil
import app.storage4.Preferences
import io.reactivex.rxjava3.core.Single
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

// The app-wide proxy: start-up state, app identity and the ids the app's servers hand out (kept in the store; the servers
// are not reachable here, so those stay at their defaults), the consent state and the config-change signals.
object AppProxy {

    private const val KEY_PREFIX = "app_proxy_"
    private const val KEY_PROCESS_SUFFIX = KEY_PREFIX + "process_suffix"
    private const val KEY_FIRST_LAUNCH = KEY_PREFIX + "first_launch"
    private const val KEY_CONSENT = KEY_PREFIX + "consent"
    private const val INIT_DELAY_MS = 3000L

    @JvmField
    val logger: LogUtil.AdLogger = LogUtil.getLogger("AppProxy")

    @Volatile
    @JvmField
    var initialized = false

    @get:JvmName("isInitializedValue")
    val isInitialized: Boolean
        get() = initialized

    @Volatile
    @JvmField
    var ready = false

    // Set once the start-up has run; read before anything that needs the proxy's state.
    @JvmField
    val readyState = AtomicBoolean(false)

    // The user's consent; every change also goes to the registry's listeners.
    @JvmField
    val consentState = MutableLiveData<Boolean>()

    @JvmField
    val registry = Registry()

    @JvmField
    val monitor = Monitor()

    // Runs on each SdkMMCWork round; by default it records when the process last did its work.
    @JvmField
    var listener: WorkListener = WorkListener { processState = System.currentTimeMillis() }

    @Volatile
    private var processState: Long? = null
    private var processSuffix: String = ""
    private val tabsChanged = MutableLiveData<Boolean>()
    private val works = AtomicInteger()
    private val firstLaunch = AtomicLong()
    private val activityTracker = ActivityTracker()
    private var enabled = true
    private var featureEnabled = false

    @JvmField
    val appInfo = Info()

    class Registry {
        @JvmField
        val listeners = CopyOnWriteArrayList<FlagListener>()
    }

    class Monitor {
        // A config change: counted, and the tabs are told to refresh.
        fun notifyChanged() {
            works.incrementAndGet()
            tabsChanged.postValue(true)
        }
    }

    fun interface WorkListener {
        fun onWork()
    }

    // Counts the started activities of the app.
    class ActivityTracker : Application.ActivityLifecycleCallbacks {
        @JvmField
        val startedActivityCount = AtomicInteger()

        override fun onActivityStarted(activity: Activity) { startedActivityCount.incrementAndGet() }
        override fun onActivityStopped(activity: Activity) { startedActivityCount.decrementAndGet() }
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    class Info {
        val appId: String
            get() = getAppId()

        fun packageName(): String = getPackageName()

        fun channel(): String = getChannel()

        fun buildNumber(): Long = packageInfo()?.let { if (Build.VERSION.SDK_INT >= 28) it.longVersionCode else it.versionCode.toLong() } ?: 0L

        fun getDeviceId(): String = Settings.Secure.getString(context().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

        fun getRegion(): String = Locale.getDefault().country
    }

    private fun context(): Context = BaseComponent.baseAppComponent.context()

    private fun packageInfo() = try {
        context().packageManager.getPackageInfo(context().packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    // The scheduler's type (base.framework.app.schedule.Scheduler) is not in the tree yet: the start runs on the main thread.
    fun initDirect(app: Application, scheduler: Any?, processSuffix: String?) {
        if (initialized) return
        this.processSuffix = processSuffix ?: ""
        Preferences.putString(KEY_PROCESS_SUFFIX, this.processSuffix)
        var first = Preferences.getLong(KEY_FIRST_LAUNCH, 0L)
        if (first == 0L) {
            first = System.currentTimeMillis()
            Preferences.putLong(KEY_FIRST_LAUNCH, first)
        }
        firstLaunch.set(first)
        LaunchStats.onLaunch()
        app.registerActivityLifecycleCallbacks(activityTracker)
        consentState.observeForever { value -> for (l in registry.listeners) l.onChanged(value == true) }
        consentState.value = Preferences.getBoolean(KEY_CONSENT, false)
        initialized = true
        start()
        logger.debug("init $processSuffix")
    }

    fun initDelayed(app: Application, scheduler: Any?, processSuffix: String?) {
        Handler(Looper.getMainLooper()).postDelayed({ initDirect(app, scheduler, processSuffix) }, INIT_DELAY_MS)
    }

    // Loads what the store holds without registering anything (a page may ask before the start has run).
    fun prepare() {
        if (firstLaunch.get() == 0L) firstLaunch.set(Preferences.getLong(KEY_FIRST_LAUNCH, 0L))
    }

    fun start() {
        ready = true
        readyState.set(true)
        // The SDK config's watchdog and update works (WorkManager is set up by its start-up initializer, where there is one).
        try {
            WorkScheduler.scheduleSdkConfigDog(0)
            WorkScheduler.scheduleSdkConfigUpdate(0)
        } catch (e: IllegalStateException) {
            logger.warn("no WorkManager: ${e.message}")
        }
        app.db.dao.FeedItemHolder.instance.readyState.value = true
    }

    // The SDK config fetch's state (FlagChecker's values), -1 until a fetch starts.
    private val appCfgState = AppCfgState(FlagChecker())

    internal fun getAppCfgState(): AppCfgState = appCfgState

    fun isInitialized(): Boolean = initialized

    fun isReady(): Boolean = ready

    fun isDisabled(): Boolean = !initialized

    fun isEnabled(): Boolean = enabled

    fun isFeatureEnabled(): Boolean = featureEnabled

    fun isConsoleLog(): Boolean = DebugCache.consoleLogOpen

    fun isLogEnabled(): Boolean = DebugCache.isMarkerPresent()

    fun getProcessState(): Long? = processState

    fun getActivityTracker(): ActivityTracker = activityTracker

    // The time of the first start, from the store.
    fun getCachedLong(): AtomicLong = firstLaunch.also { prepare() }

    fun getSettings(): LogUtil.AdLogger = logger

    fun workCounter(): AtomicInteger = works

    fun tabsChangedEvent(): LiveData<Boolean> = tabsChanged

    // The server's clock is not reachable: the device's.
    fun serverTime(): Single<Long> = Single.fromCallable { System.currentTimeMillis() }

    fun getPrefsName(): String = KEY_PROCESS_SUFFIX

    fun getPackageName(): String = context().packageName

    fun getAppName(): String = context().applicationInfo.loadLabel(context().packageManager).toString()

    fun getAppVersion(): String = packageInfo()?.versionName ?: ""

    // Ids handed out by the app's servers: what the store holds, else empty.
    fun getAppId(): String = Preferences.getString(KEY_PREFIX + "app_id", "")

    fun getAppToken(): String = Preferences.getString(KEY_PREFIX + "app_token", "")

    fun getDeviceToken(): String = Preferences.getString(KEY_PREFIX + "device_token", "")

    fun getInitKey(): String = Preferences.getString(KEY_PREFIX + "init_key", "")

    fun getAppSign(): String = Preferences.getString(KEY_PREFIX + "app_sign", "")

    fun getChannel(): String = Preferences.getString(KEY_PREFIX + "channel", "")

    fun debugLabel(): String = "${Build.MODEL}/${Build.VERSION.SDK_INT}/$processSuffix"

    fun networkInfo(): String {
        val cm = context().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        return cm.activeNetworkInfo?.typeName ?: "-"
    }

    fun storageInfo(): String {
        val stat = StatFs(context().filesDir.path)
        return "${stat.availableBytes}/${stat.totalBytes}"
    }

    fun memoryInfo(): String = Runtime.getRuntime().let { "${it.totalMemory() - it.freeMemory()}/${it.maxMemory()}" }

    fun cpuInfo(): String = "${Build.SUPPORTED_ABIS.joinToString()}/${Runtime.getRuntime().availableProcessors()}"
}
