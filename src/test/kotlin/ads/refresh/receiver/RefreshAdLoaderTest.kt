package ads.refresh.receiver

import app.base.BaseComponent
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

// The refresh pop-up's timer: a minute's tick finds the interval since the last refresh over; each due refresh pushes
// the next an hour further out, and with no refresh scene (25) among the registry's scenes it reports the error.
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class RefreshAdLoaderTest {

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun eachDueRefreshPushesTheNextAnHourOutAndWithNoSceneReportsTheError() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        val time = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { time }
        val errors = mutableListOf<String>()
        val loader = RefreshAdLoader(object : RefreshAdLoader.Listener {
            override fun onRefresh(request: RefreshAdLoader.Request) = throw AssertionError("no scene to refresh")
            override fun onError(message: String) { errors += message }
        })
        loader.start()
        assertTrue(loader.disposable != null)

        time.advanceTimeBy(1, TimeUnit.MINUTES)
        assertEquals(1, loader.refreshCount)
        assertEquals(3_600_000L, loader.refreshInterval)
        assertEquals(1, errors.size)

        // Nothing was refreshed, so the last refresh is still long past: the next tick is due again.
        time.advanceTimeBy(1, TimeUnit.MINUTES)
        assertEquals(2, loader.refreshCount)
        assertEquals(7_200_000L, loader.refreshInterval)
        assertEquals(2, errors.size)
    }
}
