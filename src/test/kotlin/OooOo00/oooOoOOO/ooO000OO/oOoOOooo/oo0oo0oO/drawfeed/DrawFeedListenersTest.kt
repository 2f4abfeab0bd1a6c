package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed

import android.view.View
import app.sdk.dp.core.impl.model.AdInfo
import app.sdk.dp.core.impl.model.ItemInfo
import app.sdk.dp.core.impl.net.VideoInfoResult
import com.bytedance.sdk.dp.core.vod.DPPlayerView
import media.sdk.core.internal.module.bridge.BitmapFileSaver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class DrawFeedListenersTest {

    // Once the ad's video has completed, its page hears no more play or continue; pause and error still go.
    @Test
    fun aCompletedVideoReportsNoMorePlay() {
        val events = mutableListOf<String>()
        val reporter = VideoEventReporter(BitmapFileSaver { events += it })

        reporter.onVideoPlay()
        reporter.onVideoComplete()
        reporter.onVideoPlay()
        reporter.onVideoContinue()
        reporter.onVideoPause()

        assertEquals(listOf("onADVideoPlay", "onADVideoComplete", "onADVideoPause"), events)
    }

    private fun host(): AdDetailHost {
        val context = RuntimeEnvironment.getApplication()
        return AdDetailHost().apply {
            adInfo = AdInfo().apply { itemInfo = ItemInfo().apply { url = "v1" } }
            playerView = DPPlayerView(context)
            loader = DrawLoadingView(context)
        }
    }

    // The page's video answer: the same video with its source replaces the item's and the player shows it.
    @Test
    fun theLoadedVideoReplacesThePagesItem() {
        val host = host()
        val fresh = ItemInfo().apply { url = "v1"; source = "s" }

        VideoLoadCallbackImpl(host).onSuccess(VideoInfoResult().apply { data = fresh })

        assertSame(fresh, host.adInfo.itemInfo)
        assertSame(fresh, host.playerView.item)
        assertEquals(View.GONE, host.loader.visibility)
        assertEquals(View.VISIBLE, host.playerView.visibility)
    }

    // Another video than the page's keeps the loading view up and the player hidden.
    @Test
    fun anotherVideoShowsTheError() {
        val host = host()

        VideoLoadCallbackImpl(host).onSuccess(VideoInfoResult().apply { data = ItemInfo().apply { url = "v2"; source = "s" } })

        assertEquals("v1", host.adInfo.itemInfo.url)
        assertEquals(View.VISIBLE, host.loader.visibility)
        assertEquals(View.INVISIBLE, host.playerView.visibility)
    }
}
