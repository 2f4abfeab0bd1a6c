package app.bgm

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class BgmServiceTest {

    // The service as BgmService.start and stop start it: the play action creates its looping player from the raw music
    // and starts it, the pause action pauses it and a new play resumes it; the stop action stops the player and lets it go.
    @Test
    fun playStartsTheLoopingPlayerAndStopStopsIt() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildService(BgmService::class.java).create()
        val service = controller.get()

        service.onStartCommand(Intent(app, BgmService::class.java).setAction("action_play"), 0, 1)
        ShadowLooper.idleMainLooper()
        val player = service.player!!
        assertTrue(player.isPlaying)
        assertTrue(player.isLooping)
        // Paused, then played again: the same player resumes (a call in a state that does not allow it throws, as on a phone).
        shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE)
        service.onStartCommand(Intent(app, BgmService::class.java).setAction("action_pause"), 0, 2)
        assertFalse(player.isPlaying)
        service.onStartCommand(Intent(app, BgmService::class.java).setAction("action_play"), 0, 3)
        ShadowLooper.idleMainLooper()
        assertTrue(player.isPlaying)

        service.onStartCommand(Intent(app, BgmService::class.java).setAction("action_stop"), 0, 4)
        assertNull(service.player)
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player).state)
    }
}
