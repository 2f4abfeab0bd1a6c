package com.tz.gg.appproxy.wk

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.RuntimeEnvironment
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.base.BaseComponent
import app.cache.support.AppProxy
import app.work.NetworkUpdateScheduler
import app.work.scheduler.WorkScheduler
import com.tz.gg.appproxy.at.work.ATOnlineUpdateWork
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import android.util.Log
import text.decode.StringDecoder
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class SdkConfigWorkTest {

    private lateinit var app: Application
    private val wm get() = WorkManager.getInstance(app)

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // A validated internet connection, for the works' network constraint.
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        BaseComponent.init(app)
        MMKV.initialize(app)
        // WorkManager set up as its start-up initializer would, with its own background threads.
        listOf("sDelegatedInstance", "sDefaultInstance").forEach {
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        WorkManager.initialize(app, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor())
            .setTaskExecutor(Executors.newSingleThreadExecutor()).build())
        AppProxy.initialized = false
        AppProxy.initDirect(app, null, null)
    }

    private fun works(name: String) = wm.getWorkInfosForUniqueWork(name).get()

    private fun waitFor(seconds: Int, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    // The start enqueues the config watchdog and the config update. With no config (its server is hidden) the watchdog
    // asks for the update again and enqueues its own next round; the update waits out its polls with no config state,
    // logs the failed result (-1) and takes its own retry: the next update enqueued 15 s on.
    @Test
    fun configWorksRunAndRetryWithoutConfig() {
        val dog = SdkConfigDogWork.logPrefix
        val update = SdkConfigUpdateWork.workName
        val firstDog = works(dog).single().id
        val firstUpdate = works(update).single().id
        val failed = { ShadowLog.getLogsForTag(SdkConfigUpdateWork.LOGGER_TAG).any { it.type == Log.WARN && it.msg.endsWith("-1)") } }
        val deadline = System.currentTimeMillis() + 40_000L
        while (!(failed() && works(update).single().let { it.id != firstUpdate && it.state == WorkInfo.State.ENQUEUED }) &&
            System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(100)
        }
        assertNotEquals(firstDog, works(dog).single().id)
        assertEquals(WorkInfo.State.ENQUEUED, works(dog).single().state)
        assertTrue(failed())
        assertNotEquals(firstUpdate, works(update).single().id)
        assertEquals(WorkInfo.State.ENQUEUED, works(update).single().state)
    }

    // The MMC work runs under WorkManager to its result: the process round is recorded and the next round enqueued.
    @Test
    fun mmcWorkRunsAndReschedules() {
        val name = StringDecoder.decode(byteArrayOf(), 246)
        WorkScheduler.scheduleSdkMMCWork(0)
        val first = works(name).single().id
        waitFor(20) { AppProxy.getProcessState() != null && works(name).any { it.id != first } }
        assertTrue(AppProxy.getProcessState() != null)
        assertNotEquals(first, works(name).single().id)
    }

    // The online update's work finds the update busy (its work queued): it looks again next round, so its chain goes on.
    @Test
    fun onlineUpdateWorkReschedulesWhileTheUpdateIsBusy() {
        val name = StringDecoder.decode(byteArrayOf(), 119)
        WorkScheduler.scheduleOlCfgUpdate(600)
        ATOnlineUpdateWork.schedule(app, 0)
        val first = works(name).single().id
        waitFor(20) { works(name).any { it.id != first } }
        assertNotEquals(first, works(name).single().id)
        assertEquals(WorkInfo.State.ENQUEUED, works(name).single().state)
    }

    // The connectivity probe fails (its host is a hidden name): the next probe is enqueued once, 1500 s on, not
    // replaced by the regular round.
    @Test
    fun aFailedConnectivityProbeTakesItsRetryRound() {
        val name = StringDecoder.decode(byteArrayOf(), 62)
        NetworkUpdateScheduler.schedule(0)
        val first = works(name).single().id
        waitFor(20) { works(name).any { it.id != first } }
        Thread.sleep(1000)
        val next = works(name).single()
        val specs = WorkManagerImpl.getInstance(app).workDatabase.workSpecDao()
        val delay = Executors.newSingleThreadExecutor().submit<Long> { specs.getWorkSpec(next.id.toString())!!.initialDelay }.get()
        assertEquals(1500_000L, delay)
        // The failed probe stored "no network" for the app; later tests start from a connected one.
        NetworkUpdateScheduler.disabled = true
    }
}
