package app.ads.ui.click

import app.base.BaseComponent
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class CpuNewsLoaderTest {

    // With no Baidu app id or network the content SDK reports its load error (on the main thread): the loader's
    // hot-list load ends on that error, carried as its failed result with no news.
    @Test
    fun hotListLoadEndsOnTheSdkError() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        val load = GlobalScope.async(Dispatchers.IO) { CpuNewsLoader.instance.loadHotList() }
        val deadline = System.currentTimeMillis() + 10_000
        while (!load.isCompleted && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        val result = load.getCompleted()
        assertEquals(NativeCPUManager.ERROR_CODE, result.code)
        assertEquals(NativeCPUManager.ERROR_MESSAGE, result.message)
        assertNull(result.value)
    }
}
