/*
 * Checks that a forced refresh of the scene refresher reaches a scene registered with the scenes
 * manager. A landing-guide scene with id 900 sets a flag in its onResult, the refresh runs, and
 * the scene is then taken out of the manager's map so the shared singleton no longer holds it.
 */
package app.scenes

import app.base.BaseComponent
import app.network.config.SceneInfo
import app.scenes.guide.landing.SceneLandingGuide
import com.tencent.mmkv.MMKV
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class SceneRefresherTest {

    // The home's refresh runs each scene's task when the stored time is more than four hours past (none is stored here).
    @Test
    fun theHomeRefreshRunsTheScenesTasksAfterFourHours() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        var ran = false
        ScenesManager.get().addScenes(object : SceneLandingGuide() {
            override fun createSceneInfo() = SceneInfo(900, "", "", "", "", "", "", "")
            override fun onResult(callback: (() -> Unit)?) { ran = true }
        })
        // No looper is idled before the assertion, so onResult must already have run by the time
        // refresh(true) returns.
        SceneRefresher.instance.refresh(true)
        (ScenesManager.get().getSceneMap() as MutableMap).remove(900)
        assertTrue(ran)
    }
}
