package com.vellafen.vest.blue61Wifi.ui

import android.os.Environment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.base.BaseComponent
import app.home.view.WifiHeaderFragment
import app.launch2.registerRoutes
import app.main.wifi.ui.databinding.WifiItemMenuHeaderBinding
import app.main.wifi.ui.databinding.WifiItemMenuHomeBinding
import app.main.wifi.ui.databinding.WifiItemMenuHomePlusBinding
import app.home.view.SimpleItemClickHandler
import app.menu.header.adapter.HomeMenuAdapter
import app.scenes.container.landing.LandingNewsFragment
import app.scenes.landing.CameraCheckScenes
import com.drakeet.multitype.MultiTypeAdapter
import java.util.concurrent.TimeUnit
import app.network.config.Event
import app.network.config.Notice
import androidx.databinding.DataBindingUtil
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import text.decode.StringDecoder
import ui.envelope.EnvelopeTestActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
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

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    // The Wi-Fi home through its route, as the main screen's tab opens it: the binding fragment base inflates the page,
    // initObserver shows the connection header and feeds the lists from the home state, initView sets the toolbar.
    @Test
    fun theWifiHomeRouteOpensThePageWithItsHeaderToolbarAndFooter() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 400, 400)
        // Installed two days ago: the footer counts the days since install, the first day being day 1.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).firstInstallTime =
            System.currentTimeMillis() - 2 * 86_400_000L - 60_000L
        registerRoutes()
        ARouter.init(app)

        val page = ARouter.getInstance().build("/d_wi/fragment/home").navigation() as Fragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        ShadowLooper.idleMainLooper()

        val home = page as HomeFragment
        assertTrue(home.childFragmentManager.fragments.single() is WifiHeaderFragment)
        assertEquals(app.getText(net.qandroidgu.uuctsbanana.R.string.app_name), home.mBinding.toolbarLayout.toolbar.title)
        assertEquals(listOf(3), home.integerAdapter.items)

        // The feature grid: a card, bound by its layout id, shows its scene's title and a tap opens that scene.
        val grid = home.mBinding.recommendList
        grid.measure(1080, 1920); grid.layout(0, 0, 1080, 1920)
        val position = home.gridAdapter.items.indexOfFirst { ScenesManager.getInstance().getScene((it as Event).type) != null }
        val card = home.gridAdapter.items[position] as Event
        val cardView = grid.findViewHolderForAdapterPosition(position)!!.itemView
        val scene = ScenesManager.getInstance().getScene(card.type)!!.sceneInfo
        assertEquals(scene.title, DataBindingUtil.getBinding<WifiItemMenuHomePlusBinding>(cardView)!!.tvTitle.text.toString())
        cardView.performClick()
        assertEquals(card.type, shadowOf(activity).nextStartedActivity.getParcelableExtra<Notice>(StringDecoder.decode(byteArrayOf(), 34))!!.type)

        // A menu row of the home's device adapter (which no list of the page is given) binds the same way.
        val rows = MultiTypeAdapter().apply { register(Event::class, HomeMenuAdapter(SimpleItemClickHandler(home, this))) }
        rows.items = listOf(card)
        val row = rows.createViewHolder(home.mBinding.deviceList, rows.getItemViewType(0)).also { rows.bindViewHolder(it, 0) }
        assertEquals(scene.title, DataBindingUtil.getBinding<WifiItemMenuHomeBinding>(row.itemView)!!.tvTitle.text.toString())
    }

    // The connection header's cards (HomeDataImpl.loadDirty): the camera-check card (type 6) shows its scene's title
    // (MenuHeaderAdapter), and a tap opens that scene in the scene host (ItemClickListener through the home's view model),
    // whose tasks run on to its landing page.
    @Test
    fun theCameraCheckCardOfTheConnectionHeaderOpensItsSceneWhichRunsToItsLandingPage() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 400, 400)
        registerRoutes()
        ARouter.init(app)
        val page = ARouter.getInstance().build("/d_wi/fragment/home").navigation() as Fragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        ShadowLooper.idleMainLooper()

        val header = (page as HomeFragment).childFragmentManager.fragments.single() as WifiHeaderFragment
        val list = header.mBinding.recommendations
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        val items = header.adapter().items
        val position = items.indexOfFirst { (it as Event).type == 6 }
        val scene = ScenesManager.getInstance().getScene(6)
        assertTrue(scene is CameraCheckScenes)
        val itemView = list.findViewHolderForAdapterPosition(position)!!.itemView
        val binding = DataBindingUtil.getBinding<WifiItemMenuHeaderBinding>(itemView)!!
        assertEquals(scene!!.sceneInfo.title, binding.title.text.toString())

        itemView.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(EnvelopeTestActivity::class.java.name, intent.component!!.className)
        assertEquals(6, intent.getParcelableExtra<Notice>(StringDecoder.decode(byteArrayOf(), 34))!!.type)

        val host = Robolectric.buildActivity(EnvelopeTestActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end && host.supportFragmentManager.fragments.firstOrNull() !is LandingNewsFragment) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue(host.supportFragmentManager.fragments.first() is LandingNewsFragment)
    }
}
