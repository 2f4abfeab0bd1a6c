package app.flow.route.fragment

import ads.config.codes2.NewsConfig
import ads.report.fetch.CacheRefresher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.base.BaseComponent
import com.tencent.mmkv.MMKV
import com.tz.gg.pipe.AdsException
import com.tz.gg.zz.popup.ui.PopupScenesFragment
import com.tz.gg.zz.ul.style.plaque.AdPFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import text.decode.StringDecoder

// The out-of-app routes: a config route goes to the fragment router, whose creator makes the route's page with the
// route's action (CacheRefresher). The loaders (adShowCoroutine, fragmentAdLoadCoroutine) do these steps and then hand the
// page to ActivityLauncher; they stop first at StringConstants, whose hidden key (decodeString9) indexes an empty array
// at class load, so the tests take the steps up to the launcher and host the page themselves. The route names are hidden
// strings: each route here is named by its placeholder, as FragmentRouter matches it.
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class FragmentRouterTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
    }

    private fun route(nameKey: Int) = NewsConfig.NewsRoute().apply {
        routeName = StringDecoder.decode(byteArrayOf(), nameKey)
        cachedTtl = "30"
        ttlValue()
    }

    private fun pageOf(route: NewsConfig.NewsRoute): Fragment? =
        FragmentRouter.createFragment(FragmentRouter.RouteRequest(route, "from"))!!.newFragment(route, CacheRefresher(route))

    private fun host(page: Fragment): FragmentActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        ShadowLooper.idleMainLooper()
        return host
    }

    // The plaque route (FlowFragmentFactory): its page shows the route's step ads one after another; the route's path
    // names none, so the page counts none left, runs the route's action (the cached interval is dropped) and closes.
    @Test
    fun thePlaqueRoutesPageEndsWithNoStepAds() {
        val route = route(5)
        val page = pageOf(route)
        assertTrue(page is AdPFragment)

        assertTrue(host(page!!).isFinishing)
        assertEquals(-1, route.cachedTtlValue)
    }

    // A pop-up route (PopupSceneFactory): the route's key names the scene (26, the Wi-Fi disconnect scene), whose
    // registered feature the pop-up page takes.
    @Test
    fun aPopupRoutesPageTakesItsScene() {
        val page = pageOf(route(191).apply { routeKey = "26" }) as PopupScenesFragment

        host(page)
        assertEquals(26, page.viewModel.popupConfig.getInstance().selection)
    }

    // An unlock route (ExternalPageFragment) whose ad is not ready: the ad is preloaded, the route's action runs and the
    // route fails with its code.
    @Test
    fun anUnlockRouteWithoutAReadyAdFails() {
        val route = route(243)
        val error = assertThrows(AdsException::class.java) { pageOf(route) }
        assertEquals(211, error.code)
        assertEquals(-1, route.cachedTtlValue)
    }
}
