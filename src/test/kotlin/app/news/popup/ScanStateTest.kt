package app.news.popup

import app.base.BaseComponent
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class ScanStateTest {

    // The battery-records pop-up feature: its task list has its three steps, and its check counts the charging
    // records of the last half hour in ScenesBatteryDatabase, whose schema SQL is hidden: the count ends on the
    // database's own error.
    @Test
    fun theBatteryPopupListsItsTasksAndItsRecordCountStopsOnTheHiddenSchema() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        val feature = ScanState()
        assertEquals(23, feature.getInstance().selection)
        assertEquals(3, feature.getPreferences().commands.size)

        val error = runCatching { runBlocking { feature.isAvailable(null) } }.exceptionOrNull()
        assertTrue(error.toString(), error is android.database.SQLException)
    }
}
