/*
 * Opens the ad close page with no ad service and follows its status callback, which collects
 * statuses in order through the ValueConsumer given to newInstance. The failed ad load yields
 * ERROR without finishing the host. A tap on the close button then adds CLOSE and finishes the
 * host activity.
 */
package app.ad.close.fragment

import androidx.fragment.app.FragmentActivity
import ads.banner.BannerAdLoader
import app.ad.ui.databinding.AdCloseBinding
import app.base.BaseComponent
import app.download.model2.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The ad close page: with no ad config its ad reports the error and the page stays; its close button reports the close
// and ends the page's host.
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class AdCloseFragmentTest {

    @Test
    fun withNoAdConfigThePageStaysUntilItsCloseButton() {
        BaseComponent.init(RuntimeEnvironment.getApplication())
        // With adService null, the page's ad can only report ERROR.
        BannerAdLoader.getInstance().adService = null
        val statuses = mutableListOf<AdStatus?>()
        val page = AdCloseFragment.newInstance("close_ad", ValueConsumer { statuses += it })
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow runs the page's lifecycle at once, so ERROR is already recorded when the next
        // assert runs.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        assertEquals(listOf(AdStatus.ERROR), statuses)
        assertFalse(host.isFinishing)

        (page.binding as AdCloseBinding).closeButton.performClick()
        // The list keeps call order, so CLOSE must follow the earlier ERROR.
        assertEquals(listOf(AdStatus.ERROR, AdStatus.CLOSE), statuses)
        assertTrue(host.isFinishing)
    }
}
