/*
 * Checks two pop-up scenes from FeatureRegistry through one helper. open looks up the scene's
 * feature and hands it, with a SceneArgs, to the host activity's PopupSceneViewModel. It then adds
 * the fragment the feature builds and drains the main looper so the fragment's first callbacks
 * run. The test first stores a pending ShortcutItem on the install controller, whose package name
 * the install page shows. It then records each (fragment, result) pair the feature reports. Scene
 * 20 reports true once its button is clicked, while scene 18 has already reported false by the
 * time open returns.
 */
package app.news.popup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.base.BaseComponent
import app.chat.store.ShortcutItem
import app.popup.scene.SceneArgs
import app.popup.scene.action.PopupSceneViewModel
import app.shortcut.registry.FeatureRegistry
import com.tencent.mmkv.MMKV
import core.ui.app.feed.module.databinding.NfFragmentScenesPreAppInstallBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class StartupControllerTest {

    /**
     * The view model is filled before the fragment is attached, so a fragment that takes the
     * activity's PopupSceneViewModel sees this scene. The !! makes an unregistered scene id fail
     * at once.
     */
    private fun open(host: FragmentActivity, sceneId: Int, onResult: (Fragment, Boolean) -> Unit): Fragment {
        val feature = FeatureRegistry.getInstance().getFeature(sceneId)!!
        val viewModel = ViewModelProvider(host)[PopupSceneViewModel::class.java]
        viewModel.popupConfig = feature
        viewModel.sceneInfo = SceneArgs(sceneId)
        val fragment = feature.findFragment { f, ok -> onResult(f, ok) }
        // commitNow attaches the fragment synchronously, and idleMainLooper runs whatever was
        // posted during creation. So a scene that reports straight away, as 18 does, has reported
        // before open returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        return fragment
    }

    // The app-install scene (20) opens the pre-install page with the installed app; its button answers the host.
    // The package scene (18) opens the same page, which passes straight on.
    @Test
    fun theInstallPageShowsTheInstalledAppAndOtherScenesPassOn() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        val install = FeatureRegistry.getInstance().getFeature(20) as StartupController
        // The last constructor value, the package name, is what the install page puts in its
        // appName view.
        install.pendingTask.set(ShortcutItem("1", "", "", 0, null, 0, "com.example.game"))

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var result: Pair<Fragment, Boolean>? = null
        val page = open(host, 20) { f, ok -> result = f to ok }
        // The cast to NfFragmentScenesPreAppInstallBinding checks which layout the page inflated.
        val binding = (page as app.ui.scenes.preinstall.PreAppInstallFragment).binding as NfFragmentScenesPreAppInstallBinding
        assertEquals("com.example.game", binding.appName.text.toString())
        binding.actionButton.performClick()
        assertEquals(page to true, result)

        val other = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var passed: Pair<Fragment, Boolean>? = null
        val packagesPage = open(other, 18) { f, ok -> passed = f to ok }
        // Scene 18 needs no click: its false result arrived while open was running.
        assertEquals(packagesPage to false, passed)
    }
}
