package app.lifecycle4

import app.bridge.navigation.ReceiverHost
import core.app.base.monitor.task.LifecycleEventHandler
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The start registers the scene engine's callback (a start module): its tracker reports the app out of the
// foreground until a page shows, which starts the out-of-app scene engine; the flag listeners are in place.
@RunWith(RobolectricTestRunner::class)
class SceneEngineTest {

    @Test
    fun theStartStartsTheSceneEngineWhileNoPageShows() {
        assertTrue(LifecycleEventHandler.getInstance().started)
        assertNotNull(ReceiverHost.getInstance().receiver)
        assertNotNull(ReceiverHost.getInstance().listener)
    }
}
