package app.networktest.delay

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.base.BaseComponent
import app.download.model2.ValueConsumer
import app.model.common.value.KeyedValue
import app.progress.net.ProgressListener
import app.progress.net.ProgressResponseBody
import app.home.view.ScenesPresenter
import app.home.view.ViewModelFactory
import app.network.config.Notice
import app.scenes.container.adloading.AdPresenter
import app.scenes.container.adloading.AdViewModelFactory
import com.tencent.mmkv.MMKV
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import okhttp3.ResponseBody.Companion.toResponseBody
import text.decode.StringDecoder

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class NetworkTestFragmentTest {

    // The speed-test card (type 12) that the Wi-Fi home registers, opened the way the scene host opens a card's page:
    // with no session config the download URL is the hidden default, so the download through the page's own
    // OkHttp/Retrofit client fails and the page takes its error path: a -1 result and a toast.
    @Test
    fun theSpeedTestCardRunsItsDownloadAndShowsTheErrorResult() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        ShadowStatFs.registerStats(android.os.Environment.getExternalStorageDirectory(), 1000, 400, 400)
        ViewModelFactory().create(ScenesPresenter::class.java)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val frame = FrameLayout(activity).apply { id = android.view.View.generateViewId() }
        activity.setContentView(frame)
        ViewModelProvider(activity, AdViewModelFactory()).get(AdPresenter::class.java).setCurrentTask(Notice(12, "", null))

        ScenesManager.getInstance().getScene(12)!!.showPermissionGuide(activity, frame, ValueConsumer { })
        ShadowLooper.idleMainLooper()
        val page = activity.supportFragmentManager.fragments.single() as NetworkTestFragment
        val end = System.currentTimeMillis() + 30_000
        while (page.testViewModel.delayMillis.value == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }

        assertEquals(-1, page.testViewModel.delayMillis.value!!.key)
        assertNotNull(ShadowToast.getLatestToast())

        // A measured speed reaches the scene's result as the formatted summary and its band's label.
        page.testViewModel.delayMillis.value = KeyedValue(0, "", 2048L)
        page.refreshNetworkStatus(true)
        val config = ViewModelProvider(activity, AdViewModelFactory()).get(AdPresenter::class.java).sceneConfig
        assertTrue(config.summary.toString().endsWith(StringDecoder.decode(byteArrayOf(), 232)))
        assertTrue(config.label.toString().startsWith(StringDecoder.decode(byteArrayOf(), 225)))
    }

    // The download's progress is reported as the body is read, not all at once when its source is opened.
    @Test
    fun progressIsReportedAsTheBodyIsRead() {
        val read = mutableListOf<Long>()
        val listener = object : ProgressListener {
            override fun update(bytesRead: Long, totalBytesRead: Long, contentLength: Long) { read += totalBytesRead }
            override fun onFailed(error: Throwable) {}
            override fun onCompleted(success: Boolean) {}
            override fun onClose() {}
        }
        val source = ProgressResponseBody(ByteArray(64 * 1024).toResponseBody(), listener).source()
        assertEquals(emptyList<Long>(), read)
        source.readByteArray(8192)
        assertTrue(read.last() < 64 * 1024)
    }
}
