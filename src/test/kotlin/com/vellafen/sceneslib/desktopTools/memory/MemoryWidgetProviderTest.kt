package com.vellafen.sceneslib.desktopTools.memory

import android.app.ActivityManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import app.base.BaseComponent
import app.net.diag.TrafficSpeed
import app.quavilor.widget.QuavilorWidgetProvider
import com.tencent.mmkv.MMKV
import java.util.concurrent.Executors
import net.qandroidgu.uuctsbanana.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import text.decode.StringDecoder

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class MemoryWidgetProviderTest {

    private fun setMemory(app: Context, total: Long, available: Long) {
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = total; availMem = available })
    }

    // A placed memory widget shows the used-memory percent; enabling it runs the updater work under WorkManager,
    // which shows the new percent. The speed widget shows the sampled speed.
    @Test
    fun widgetsShowTheirComputedValuesAndTheMemoryWorkerUpdatesThem() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        // WorkManager set up as its start-up initializer would, with its own background threads.
        WorkManager.initialize(app, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor())
            .setTaskExecutor(Executors.newSingleThreadExecutor()).build())
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val unit = StringDecoder.decode(byteArrayOf(), 87)

        setMemory(app, 1000, 250)
        val memoryId = widgets.createWidget(MemoryWidgetProvider::class.java, R.layout.scenes_widget_speed)
        assertEquals("75$unit", widgets.getViewFor(memoryId).findViewById<TextView>(R.id.percent).text.toString())

        setMemory(app, 1000, 600)
        MemoryWidgetProvider().onEnabled(app)
        val percent = { widgets.getViewFor(memoryId).findViewById<TextView>(R.id.percent).text.toString() }
        val deadline = System.currentTimeMillis() + 10_000
        while (percent() != "40$unit" && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals("40$unit", percent())

        val speedId = widgets.createWidget(QuavilorWidgetProvider::class.java, R.layout.qhz)
        assertEquals(TrafficSpeed.formatSizeUnit(0) + " " + TrafficSpeed.formatBytes(0),
            widgets.getViewFor(speedId).findViewById<TextView>(R.id.abq).text.toString())
    }
}
