package com.vellafen.sceneslib.desktopTools.memory

import android.app.ActivityManager
import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.TextView
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.AbsListView
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.RemoteViewsAdapter
import androidx.fragment.app.FragmentActivity
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import androidx.work.workDataOf
import app.widget.hot.HotWidgetViews
import app.widget.hot.worker.HotNewsWorker
import app.widget.ui.WidgetFragment
import com.vellafen.api.manager.worker.ProxyWorker
import com.vellafen.apiimpl.news.appwidget.hot.HotListService
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.concurrent.TimeUnit
import androidx.work.WorkManager
import app.base.BaseComponent
import app.net.diag.TrafficSpeed
import app.quavilor.widget.QuavilorWidgetProvider
import com.tencent.mmkv.MMKV
import java.util.concurrent.Executors
import net.qandroidgu.uuctsbanana.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowLooper
import text.decode.StringDecoder

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class MemoryWidgetProviderTest {

    // WorkManager set up as its start-up initializer would, with its own background threads (anew for each test's app).
    private fun initWorkManager(app: Context) {
        listOf("sDelegatedInstance", "sDefaultInstance").forEach {
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        WorkManager.initialize(app, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor())
            .setTaskExecutor(Executors.newSingleThreadExecutor()).build())
    }

    // Waits for the background work, letting the main looper's clock run on (WorkManager's delayed starts post to it).
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private fun setMemory(app: Context, total: Long, available: Long) {
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // ProcessUtils asks for ActivityManager by a hidden service name: the host answers it under that name's placeholder.
        Shadow.extract<ShadowContextImpl>((app as android.app.Application).baseContext).setSystemService(StringDecoder.decode(byteArrayOf(), 183), am)
        shadowOf(am).setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = total; availMem = available })
    }

    // A placed memory widget shows the used-memory percent; enabling it runs the updater work under WorkManager,
    // which shows the new percent. The speed widget shows the sampled speed.
    @Test
    fun widgetsShowTheirComputedValuesAndTheMemoryWorkerUpdatesThem() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        initWorkManager(app)
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val unit = StringDecoder.decode(byteArrayOf(), 87)

        setMemory(app, 1000, 250)
        val memoryId = widgets.createWidget(MemoryWidgetProvider::class.java, R.layout.scenes_widget_speed)
        assertEquals("75$unit", widgets.getViewFor(memoryId).findViewById<TextView>(R.id.percent).text.toString())

        setMemory(app, 1000, 600)
        MemoryWidgetProvider().onEnabled(app)
        val percent = { widgets.getViewFor(memoryId).findViewById<TextView>(R.id.percent).text.toString() }
        waitFor { percent() == "40$unit" }
        assertEquals("40$unit", percent())

        val speedId = widgets.createWidget(QuavilorWidgetProvider::class.java, R.layout.qhz)
        assertEquals(TrafficSpeed.formatSizeUnit(0) + " " + TrafficSpeed.formatBytes(0),
            widgets.getViewFor(speedId).findViewById<TextView>(R.id.abq).text.toString())
    }

    // A placed hot-news widget shows the date and its hot list, bound to HotListService, and schedules its worker. The
    // worker, run by ProxyWorker under WorkManager, finds no news source and ends on its error path: the widget's list
    // then shows the load-failed line.
    @Test
    fun hotWidgetBindsItsListAndItsWorkerEndsOnTheLoadError() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        initWorkManager(app)
        val widgets = shadowOf(AppWidgetManager.getInstance(app))

        val id = widgets.createWidget(HotWidgetProvider::class.java, R.layout.news_layout_hot_appwidget)
        val view = widgets.getViewFor(id)
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork(HotNewsWorker::class.java.name).get().size)
        val day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        assertEquals(DateFormatSymbols.getInstance().weekdays[day], view.findViewById<TextView>(R.id.hot_week_tv).text.toString())
        // In a launcher's host view the list gets its adapter from HotListService.
        val host = AppWidgetHostView(app).apply { setAppWidget(id, AppWidgetManager.getInstance(app).getAppWidgetInfo(id)) }
        val list = HotWidgetViews().apply { update() }.apply(app, host).findViewById<ListView>(R.id.hot_list)
        val adapter = AbsListView::class.java.getDeclaredField("mRemoteAdapter").apply { isAccessible = true }.get(list)
        assertEquals(ComponentName(app, HotListService::class.java),
            (adapter as RemoteViewsAdapter).remoteViewsServiceIntent.component)

        // The worker as ProxyWorker gets it from the provider (its input key is a hidden string: given here as the program names it).
        val request = OneTimeWorkRequestBuilder<ProxyWorker>()
            .setInputData(workDataOf(StringDecoder.decode(byteArrayOf(), 211) to HotNewsWorker::class.java.name)).build()
        WorkManager.getInstance(app).enqueue(request)
        val info = { WorkManager.getInstance(app).getWorkInfoById(request.id).get() }
        waitFor { info().state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, info().state)
        assertEquals(2, HotWidgetProvider.getCache().pageNumber)
        assertNull(HotWidgetProvider.getCache().items)

        val factory = Robolectric.setupService(HotListService::class.java).onGetViewFactory(Intent())
        factory.onCreate()
        val item = factory.getViewAt(0).apply(app, FrameLayout(app))
        assertEquals(View.VISIBLE, item.findViewById<TextView>(R.id.item_empty_tv).visibility)
        assertEquals(StringDecoder.decode(byteArrayOf(), 113), item.findViewById<TextView>(R.id.item_empty_tv).text.toString())
    }

    // The widget page asks the launcher to pin the memory widget; once placed, the page closes itself.
    @Test
    fun widgetPageAsksToPinTheMemoryWidget() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        initWorkManager(app)
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        widgets.setRequestPinAppWidgetSupported(true)
        val placed = { AppWidgetManager.getInstance(app).getAppWidgetIds(ComponentName(app, MemoryWidgetProvider::class.java)).size }
        assertEquals(0, placed())

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = WidgetFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        ShadowLooper.idleMainLooper()
        assertEquals(1, placed())
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertFalse(page.isAdded)
    }
}
