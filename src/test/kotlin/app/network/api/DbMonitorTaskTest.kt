package app.network.api

import app.base.BaseComponent
import app.storage4.StorageDirs
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class DbMonitorTaskTest {

    // The clean-database monitor: the hidden server address fails, so no database is downloaded and the chain ends.
    @Test
    fun theMonitorEndsWithoutADatabaseWhenTheServerFails() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        runBlocking { Defaults.monitor.execute() }
        assertFalse(File(StorageDirs.getDataDirPath()).isFile)
    }
}
