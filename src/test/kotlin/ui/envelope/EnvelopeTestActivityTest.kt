/*
 * Robolectric tests for the scene host EnvelopeTestActivity. One attaches the Wi-Fi home fragment,
 * starts scene 10 through ScenesManager, checks the started intent and its Notice, then builds the
 * host from that same intent; the other builds the host from a Notice whose type has no scene.
 * Both run start() first for the app components, storage figures and ARouter routes.
 */
package ui.envelope

import android.content.Intent
import android.os.Environment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.base.BaseComponent
import app.launch2.registerRoutes
import app.network.config.Notice
import app.report.summary.JunkScenesFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.feature.scenes.R
import com.tencent.mmkv.MMKV
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowStatFs
import text.decode.StringDecoder

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class EnvelopeTestActivityTest {

    private fun start() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        // Robolectric's StatFs then reports 1000 blocks on external storage, 400 free and 400
        // available, so the storage figures are fixed.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 400, 400)
        registerRoutes()
        // Routes are registered ahead of ARouter.init; the route lookups below rely on both.
        ARouter.init(app)
    }

    // The Wi-Fi home's garbage card (type 10) as the home starts it: the scene opens the scene host with its task, and
    // the host shows the scene's guide, the junk page, in its guide frame.
    @Test
    fun theGarbageSceneOfTheWifiHomeOpensTheSceneHostWithTheJunkPage() {
        start()
        // For a fragment route, ARouter's navigation() returns a new instance of that fragment
        // instead of starting an activity.
        val home = ARouter.getInstance().build("/d_wi/fragment/home").navigation() as Fragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        ShadowLooper.idleMainLooper()

        assertTrue(ScenesManager.getInstance().startScene(activity, 10))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(EnvelopeTestActivity::class.java.name, intent.component!!.className)
        // The task travels as a Parcelable Notice under the key decoded from 34; the second test
        // puts its Notice under the same key.
        assertEquals(10, intent.getParcelableExtra<Notice>(StringDecoder.decode(byteArrayOf(), 34))!!.type)

        // Building the host from the recorded intent hands it exactly the Notice the scene sent.
        val host = Robolectric.buildActivity(EnvelopeTestActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val guide = host.supportFragmentManager.findFragmentById(R.id.framelayout_guide)
        assertTrue(guide is JunkScenesFragment)
        assertTrue(guide!!.isResumed)
        assertTrue(!host.isFinishing)
    }

    // A task for a scene that is not registered: the host has no guide to show and closes.
    @Test
    fun aTaskForAnUnknownSceneClosesTheHost() {
        start()
        val intent = Intent(RuntimeEnvironment.getApplication(), EnvelopeTestActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 34), Notice(-5, null, emptyList()))
        val host = Robolectric.buildActivity(EnvelopeTestActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(host.isFinishing)
    }
}
