/*
 * Drives the battery prompt end to end under Robolectric. Battery's receivers are registered and
 * fed a status intent, and a plain FragmentActivity then hosts the fragment the pop-up feature
 * hands out. The view model scoped to that host is given the feature and its scene args before the
 * fragment is committed. The fragment's result callback and a LinkTracker listener on
 * EventBroadcaster capture what the action button sends out.
 */
package app.battery.scenes.ui

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.base.BaseComponent
import app.cache.support.EventBroadcaster
import app.link.router.LinkTracker
import app.battery.BatteryAppCallback
import app.news.popup.NewsPopupFragment
import app.popup.scene.SceneArgs
import app.popup.scene.action.PopupSceneViewModel
import com.tencent.mmkv.MMKV
import core.ui.app.feed.module.databinding.NfFragmentScenesBatrryPreBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import text.decode.StringDecoder

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class BatteryScenesFragmentTest {

    // The low-battery pop-up feature (scene type 17) opens the battery prompt, which shows its title with the level
    // from Battery's status receiver; its action button hands the result back to the pop-up host.
    @Test
    fun lowBatteryPromptShowsTheLevelAndItsActionAnswersTheHost() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        // This registration is what puts PowerActionReceiver in the shadow application's receiver
        // list; without it `single` finds no match and throws.
        BatteryAppCallback().onCreate(app)
        val status = shadowOf(app).registeredReceivers.map { it.broadcastReceiver }
            .single { it.javaClass.simpleName == "PowerActionReceiver" }
        // Level 15 with plugged state 3, which does not count as charging; the title check below
        // expects this 15 followed by a percent sign.
        status.onReceive(app, Intent(StringDecoder.statusAction()).putExtra(StringDecoder.statusExtra(), 15).putExtra("", 3))
        ShadowLooper.idleMainLooper()

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val feature = NewsPopupFragment()
        // ViewModelProvider(host) keys the instance to the host activity, so asking the activity's
        // provider again returns this same object with its popupConfig and sceneInfo.
        val viewModel = ViewModelProvider(host)[PopupSceneViewModel::class.java]
        viewModel.popupConfig = feature
        viewModel.sceneInfo = SceneArgs(feature.getInstance().selection)
        var result: Pair<Fragment, Boolean>? = null
        // findFragment takes the callback that later receives a fragment and a success flag; the
        // cast throws ClassCastException if any other fragment type comes back.
        val fragment = feature.findFragment { f, ok -> result = f to ok } as BatteryScenesFragment
        // commitNow attaches the fragment synchronously, so its binding exists when the idle below
        // runs whatever work it posted.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()

        val binding = fragment.binding as NfFragmentScenesBatrryPreBinding
        // The expected title is the decoded prefix followed by the level from the status intent,
        // so it ends in "15%".
        assertEquals(StringDecoder.decode(byteArrayOf(), 57) + "15%", binding.titleView.text.toString())
        assertEquals(View.VISIBLE, binding.secondaryButton.visibility)
        assertEquals(binding.container, fragment.highlightView!!.parent) // the finger on the action button

        // The action answers the host (action 1) and reports the click with the scene's params.
        val events = ArrayList<Pair<String, Map<String, String>>>()
        // The listener is added only after setup, so the click's event is the only one captured,
        // which `events.single()` relies on.
        EventBroadcaster.addListener(object : LinkTracker {
            override fun logInfo(message: String) {}
            override fun logEvent(eventName: String, params: Map<String, String>) { events.add(eventName to params) }
        })
        binding.actionButton.performClick()
        // The callback must receive this very fragment paired with true; `result` stays null if
        // the button never answers.
        assertEquals(fragment to true, result)
        assertEquals(StringDecoder.decode(byteArrayOf(), 235), events.single().second[StringDecoder.decode(byteArrayOf(), 102)])
        assertEquals("17", events.single().second["sceneId"])
        assertEquals(1, feature.type)
    }
}
