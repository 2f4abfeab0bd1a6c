package app.ad.nativead

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import ads.banner.BannerAdLoader
import app.ad.model.AdSlot
import app.base.BaseComponent
import app.download.model2.ValueConsumer
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import support.observe.ScreenInfo

// A list's native ad item: binding an ad slot asks the ad loader for the slot's ad in the item's layout; with no ad config
// the load ends on its error, which the list hears, and the slot keeps no ad.
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class NativeAdAdapterTest {

    @Test
    fun aSlotItemAsksForItsAdAndHearsTheErrorWithNoAdConfig() {
        BaseComponent.init(RuntimeEnvironment.getApplication())
        BannerAdLoader.getInstance().adService = null
        val statuses = mutableListOf<AdStatus?>()
        val slot = AdSlot("feed_native", null)
        val adapter = MultiTypeAdapter(listOf(slot))
        adapter.register(Any::class.java, NativeAdAdapter(object : ScreenInfo {}, ValueConsumer { statuses += it }))

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val parent = FrameLayout(host)
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)

        assertEquals(listOf(AdStatus.ERROR), statuses)
        assertNull(slot.nativeAd)
    }
}
