package com.tz.gg.appproxy.at.work

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.base.BaseComponent
import com.tencent.mmkv.MMKV
import com.tz.gg.appproxy.wk.OlCfgUpdateWork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import text.decode.StringDecoder
import java.util.concurrent.Executors

@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class ATOnlineUpdateWorkTest {

    private lateinit var app: Application
    private val wm get() = WorkManager.getInstance(app)

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        // WorkManager set up as its start-up initializer would, with its own background threads.
        listOf("sDelegatedInstance", "sDefaultInstance").forEach {
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        WorkManager.initialize(app, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor())
            .setTaskExecutor(Executors.newSingleThreadExecutor()).build())
    }

    @After
    fun tearDown() {
        // Leaves no work behind for the next test.
        wm.cancelAllWork().result.get()
    }

    private fun works(name: String) = wm.getWorkInfosForUniqueWork(name).get()

    // The online update work runs the online config's update work and enqueues its own next run a minute on.
    @Test
    fun runsOnlineUpdateAndReschedules() {
        ATOnlineUpdateWork.schedule(app, 0)
        val name = StringDecoder.decode(byteArrayOf(), 119)
        val first = works(name).single().id
        val deadline = System.currentTimeMillis() + 20_000L
        while (!(works(OlCfgUpdateWork.cacheName).isNotEmpty() && works(name).single().id != first) &&
            System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(100)
        }
        assertTrue(works(OlCfgUpdateWork.cacheName).isNotEmpty())
        assertNotEquals(first, works(name).single().id)
        assertEquals(WorkInfo.State.ENQUEUED, works(name).single().state)
    }
}
