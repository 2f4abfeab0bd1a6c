package com.vellafen.vest.blue61Wifi.ui

import android.os.Environment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.base.BaseComponent
import app.home.view.WifiHeaderFragment
import app.launch2.registerRoutes
import app.main.wifi.ui.databinding.WifiItemMenuHeaderBinding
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
    }

    // The connection header's feature grid: each card shows its scene's title (MenuHeaderAdapter), and a tap opens that
    // scene in the scene host (ItemClickListener through the home's view model).
    @Test
    fun aCardOfTheConnectionHeaderShowsItsSceneAndOpensIt() {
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
        val position = items.indexOfFirst { ScenesManager.getInstance().getScene((it as Event).type) != null }
        val card = items[position] as Event
        val itemView = list.findViewHolderForAdapterPosition(position)!!.itemView
        val binding = DataBindingUtil.getBinding<WifiItemMenuHeaderBinding>(itemView)!!
        assertEquals(ScenesManager.getInstance().getScene(card.type)!!.sceneInfo.title, binding.title.text.toString())

        itemView.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(EnvelopeTestActivity::class.java.name, intent.component!!.className)
        assertEquals(card.type, intent.getParcelableExtra<Notice>(StringDecoder.decode(byteArrayOf(), 34))!!.type)
    }
}
