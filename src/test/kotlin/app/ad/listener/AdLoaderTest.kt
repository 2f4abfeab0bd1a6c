package app.ad.listener

import ad.impl.sdk.AdServiceImpl
import ad.mediation.AdItem
import ad.mediation.AdSourceList
import ads.banner.BannerAdLoader
import ads.banner.ConfigBuilder
import ads.banner.unsetAdConfig
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ad.dialog.AdDialog
import app.base.BaseComponent
import app.download.model2.Result2
import com.tencent.mmkv.MMKV
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class AdLoaderTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        BannerAdLoader.getInstance().adService = AdServiceImpl()
    }

    @After
    fun tearDown() {
        BannerAdLoader.getInstance().adService = null
        unsetAdConfig()
    }

    // A game page asks for the double-award video as the scratch card does (AdLoader.showAd with its fragment manager):
    // the ad dialog opens and loads the position; with no ad positions (the config server is hidden) the load fails,
    // the page's callback gets ERROR and the dialog closes.
    @Test
    fun aRewardVideoWithNoAdPositionEndsOnTheErrorCallback() {
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val statuses = mutableListOf<AdStatus>()
        AdLoader.showAd("double_award", page.supportFragmentManager) { statuses += it }
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(AdStatus.ERROR), statuses)
        assertEquals(0, page.supportFragmentManager.fragments.filterIsInstance<AdDialog>().size)
    }

    // With the position in the ad config the video shows in the dialog (the SDK stand-in's placeholder view) and the
    // page's callback hears it loaded.
    @Test
    fun aConfiguredRewardVideoShowsInTheAdDialog() {
        ConfigBuilder.getInstance().currentItemState.value =
            Result2(0, "", AdSourceList(listOf(AdItem("double_award", "video", "double_award"))))
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val statuses = mutableListOf<AdStatus>()
        AdLoader.instance.requestAd("double_award", page.supportFragmentManager) { statuses += it }
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(AdStatus.LOAD_SUCCESS), statuses)
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<AdDialog>().single()
        val adContainer: ViewGroup = dialog.binding.adContainer
        assertEquals("double_award", adContainer.getChildAt(0).tag)
    }
}
