package app.agreement.check

import android.app.Application
import app.base.BaseComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class ConsentCheckTest {

    @Before
    fun setUp() {
        BaseComponent.init(RuntimeEnvironment.getApplication())
    }

    // With no session the report is permitted; its server's address is hidden, so each attempt fails and is counted,
    // nothing is marked sent, and after the most attempts no request is made.
    @Test
    fun failedReportsAreCountedUpToTheLimit() = runBlocking {
        val store = ReportConfig.storageLazy.value
        repeat(ReportConfig.MAX_ATTEMPTS + 2) {
            ReportConfig.reportEnabled = true
            checkConsent()
            assertFalse(ReportConfig.reportEnabled)
        }
        assertEquals(ReportConfig.MAX_ATTEMPTS, store.getInt(ReportConfig.countKey, 0))
        assertFalse(store.getBoolean(ReportConfig.sourceKey, false))
    }
}
