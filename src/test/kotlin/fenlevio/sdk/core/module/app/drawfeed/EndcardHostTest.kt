package fenlevio.sdk.core.module.app.drawfeed

import android.view.LayoutInflater
import android.view.View
import app.base.BaseComponent
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.R
import com.bytedance.sdk.openadsdk.TTFeedAd
import fenlevio.sdk.core.module.app.adsdk.AdClickInfo
import fenlevio.sdk.core.module.app.adsdk.AdEventDispatcher
import fenlevio.sdk.core.module.app.model.AdInfo
import fenlevio.sdk.core.module.app.ttad.TTCustomVideo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class EndcardHostTest {
    private lateinit var host: EndcardHost
    private lateinit var page: View

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        host = EndcardHost(1, AdClickInfo(), null, DPWidgetDrawParams.obtain())
        page = LayoutInflater.from(app).inflate(host.layoutId as Int, null)
        host.bindData(AdInfo(), 0, page)
    }

    // An ad page asks for its ad when bound; no ad network answers here, so the page stays without one.
    @Test
    fun anAdPageWithNoAdFilledStaysEmpty() {
        host.onBindViewHolder(false, AdInfo(), 0, page)
        ShadowLooper.idleMainLooper()

        assertNull(host.adData)
        assertEquals(0, host.videoContainer.childCount)
    }

    // A long ad video reveals its cards in stages: the button from 5 s, the blue button from 7 s, the big card from 12 s.
    @Test
    fun aLongAdVideoRevealsItsCardsInStages() {
        host.adData = AdEventDispatcher().apply { videoDuration = 15000; source = "s"; buttonText = "b" }
        host.bindViews(0)
        assertEquals(View.GONE, host.buttonLayout.visibility)

        EndcardHost.updateProgressButtons(host, 6000, 15000)
        assertEquals(View.VISIBLE, host.buttonLayout.visibility)

        EndcardHost.updateProgressButtons(host, 12500, 15000)
        assertEquals(View.VISIBLE, host.bigCardLayout.visibility)
        assertEquals(View.GONE, host.buttonLayout.visibility)
        assertEquals(View.GONE, host.sourceLayout.visibility)
    }

    // The player's pause info (-42) is reported once: a second one while the video is still paused reports nothing more.
    @Test
    fun aPausedVideoReportsItsPauseOnce() {
        var pauses = 0
        host.adModel.listenerKey = "slot"
        host.adData = AdEventDispatcher().apply {
            customVideo = TTCustomVideo(object : TTFeedAd.CustomizeVideo {
                override fun getVideoUrl() = "v"
                override fun reportVideoPause(position: Long) { pauses++ }
            })
        }

        host.videoListener.onInfo(-42, 0)
        host.videoListener.onInfo(-42, 0)

        assertEquals(1, pauses)
    }
}
