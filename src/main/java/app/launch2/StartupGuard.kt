package app.launch2

import android.app.Application
import android.content.Context
import android.os.Build
import app.main.MainActivity
import async.scope.AppScope
import app.cache.support.CacheMarkerStore
import app.lifecycle3.BaseApplication
import base.common.app.util.env.AppEnv
import app.image.log.Logger as DebugLog
import base.framework.app.schedule.Scheduler
import app.link.router.ServiceRouter
import app.bridge.navigation.DefaultResolver
import app.bridge.navigation.IntPair
import app.bridge.navigation.ReceiverOptions
import base.framework.app.service.state.StateHolder
import app.cache.support.AppProxy
import app.cache.support.DebugCache
import base.framework.app.ui.delegate.LaunchTimer as AppInfo
import receiver.ReceiverProvider
import receiver.ReceiverHandler
import app.binding.common.AppFuncDirector
import android.content.Intent
import base.framework.app.startup.schedule.SchedulerHolder
import app.net.check.AppUpdateStarter
import app.lifecycle3.ActivityLifecycleTracker
import base.framework.app.ui.delegate.BaseAppDelegate
import base.framework.app.ui.delegate.ForegroundMonitor
import base.framework.app.ui.delegate.LaunchTimer
import base.framework.app.ui.delegate.StartupTask
import base.stats.report.core.config.ReportConfig
import base.stats.report.core.event.EventReporter
import app.config.device.SessionManager
import text.decode.StringDecoder as DecodingAppender
import text.decode.StringDecoder as EncodedTextDecoder
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import java.util.Locale
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sdk.facade.FacadeConfig
import sdk.facade.RouterFacade
import sdk.facade.core.codec.BuilderDecoder
import text.decode.StringDecoder

class StartupGuard : BaseApplication(), ReceiverProvider {

    init {
        // Quits the process on devices whose brand matches one of the encoded names.
        val brand = Build.BRAND.lowercase(Locale.US)
        if (brand.contains(StringDecoder.decode(byteArrayOf(), 59)) ||
            brand.contains(EncodedTextDecoder.decode(byteArrayOf(), 233))
        ) {
            System.exit(0)
            throw RuntimeException(EncodedTextDecoder.decode(byteArrayOf(), 95))
        }
    }

    class Delegate(application: Application) : BaseAppDelegate(application) {

        override fun createStateHolder(): StateHolder {
            return SessionManager()
        }

        override fun createReceiverOptions(): ReceiverOptions =
            ReceiverOptions(enabled = false, target = IntPair(net.qandroidgu.uuctsbanana.R.drawable.vgs, net.qandroidgu.uuctsbanana.R.drawable.c05), classSupplier = Callable { MainActivity::class.java }, verbose = false, nameSupplier = DefaultResolver(context = app))

        override fun setup(processName: String, isSubProcess: Boolean) {
            registerRoutes()
            try {
                val builder = FacadeConfig.Builder()
                builder.decoder = BuilderDecoder()
                RouterFacade.init(app, FacadeConfig(builder))
            } catch (e: Exception) {
                // Initialization failures are ignored.
            }

            if (isSubProcess) {
                return
            }
            if (processSuffix.isNullOrEmpty()) {
                processSuffix = app.getString(base.framework.app.ui.R.string.pipe__code_ver)
            }
            if (processSuffix.isNullOrEmpty()) {
                processSuffix = EncodedTextDecoder.decode(byteArrayOf(), 81)
            }
            StringDecoder.decode(byteArrayOf(), 55)
            val isCacheMarkerPresent = DebugCache.isMarkerPresent()
            if (isCacheMarkerPresent) {
                ARouter.openLog()
                ARouter.openDebug()
            } else {
                val key = AppProxy.getPrefsName()
                var currentStore = CacheMarkerStore.prefStore().getString(key, "")
                currentStore = currentStore ?: ""
                if (!currentStore.equals(processSuffix)) {
                    val builder = StringBuilder()
                    DecodingAppender.append(byteArrayOf(), 116, builder, currentStore)
                    DebugLog.d(builder.append(StringDecoder.decode(byteArrayOf(), 166)).append(processSuffix).toString())
                    app.getSharedPreferences(StringDecoder.decode(byteArrayOf(), 77), Context.MODE_PRIVATE)
                        .edit()
                        .putString(EncodedTextDecoder.decode(byteArrayOf(), 220), "")
                        .putInt(StringDecoder.decode(byteArrayOf(), 20), 0)
                        .clear()
                        .apply()
                }

            }
            EncodedTextDecoder.decode(byteArrayOf(), 181)
            ARouter.init(app)
            EncodedTextDecoder.decode(byteArrayOf(), 154)
            val startTopActivityAt = AppInfo.instance.startTopActivityAt
            if (startTopActivityAt >= 3000 && Math.abs(System.currentTimeMillis() - startTopActivityAt) >= 3000) {
                AppProxy.initDelayed(app, getDefaultScheduler(), processSuffix)
            } else {
                AppProxy.initDirect(app, getDefaultScheduler(), processSuffix)
            }
            AppUpdateStarter.start(app)
            if (MMKV.getRootDir().isNullOrEmpty()) {
                MMKV.initialize(app)
                DebugLog.d(EncodedTextDecoder.decode(byteArrayOf(), 3))
            } else {
                DebugLog.d(StringDecoder.decode(byteArrayOf(), 231))
            }

            ServiceRouter.resolve<Any>(EncodedTextDecoder.decode(byteArrayOf(), 130))
            AppEnv.init(app)
            AppEnv.isDebug = DebugCache.isMarkerPresent()
            val activityLifecycleTracker = ActivityLifecycleTracker()
            app.registerActivityLifecycleCallbacks(activityLifecycleTracker)
            if(!isSubProcess) {

                if (LaunchTimer.instance.startTopActivityAt < 1000) {
                    LaunchTimer.instance.startTopActivityAt = System.currentTimeMillis()
                }
                ServiceRouter.resolve<Any>(StringDecoder.decode(byteArrayOf(), 122))

                // The startup task is a prebuilt suspend block taking this delegate and the tracker.
                @Suppress("UNCHECKED_CAST")
                AppScope.launch(block = StartupTask(this, activityLifecycleTracker, null) as suspend CoroutineScope.() -> Unit)
            }
            (app as? ReceiverProvider)?.getHandler()?.onResult(app, Intent())
            ForegroundMonitor.getInstance().register(app)

            val reporter = EventReporter.getInstance()
            ReportConfig.getInstance().enabled = true
            reporter.autoTrack = false
            reporter.initialized = true
            val eventName = EncodedTextDecoder.decode(byteArrayOf(), 231)
            reporter.whitelist.add(eventName)
            reporter.setThreshold(StringDecoder.decode(byteArrayOf(), 242), -1L)
            reporter.setThreshold(StringDecoder.decode(byteArrayOf(), 138), 10000L)
        }

        fun getDefaultScheduler(): Scheduler {
            val holder = SchedulerHolder.instance
            return holder.customScheduler ?: holder.defaultScheduler
        }

        override fun attachBaseContext(context: Context) {
            super.attachBaseContext(context)
        }

        override fun onCreate() {
            super.onCreate()
        }
    }

    // The lock screen's action and the start's widget prompt go to the app's director.
    override fun getHandler(): ReceiverHandler = AppFuncDirector()

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 186)
        }
    }
}
