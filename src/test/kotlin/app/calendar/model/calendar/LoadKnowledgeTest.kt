package app.calendar.model.calendar

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class LoadKnowledgeTest {

    // The calendar's knowledge load: the server's address is hidden, so the load fails on its error path; the award
    // flag is still cleared and no entry is shown.
    @Test
    fun theKnowledgeLoadEndsOnItsErrorPath() {
        val model = JsonResponseConsumer()

        model.loadKnowledge()
        val end = System.currentTimeMillis() + 5000
        while (model.awardType.value == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        }

        assertEquals(false, model.awardType.value)
        assertNull(model.itemsLiveData.value)
    }
}
