package com.vellafen.module.wifi.ui.wifiList

import android.content.Context
import android.net.wifi.WifiManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.base.BaseComponent
import app.container.ContainerActivity
import app.content.keys.ParcelableContentKey
import app.launch2.registerRoutes
import app.network.receiver.NetworkManager
import app.network.receiver.WifiApInfo
import app.wifi.list.item.coroutine.WifiListSetAdapterCoroutine
import com.vellafen.sceneslib.manager.network.NetworkState
import kotlinx.coroutines.runBlocking
import app.storage4.Preferences
import app.wifi.connecting.dialog.WifiConnectingDialog
import app.wifi.dialog.WifiPasswordDialogFragment
import app.wifi.viewmodel.WifiViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.vellafen.module.wifi.WifiFragmentDetailBinding
import com.vellafen.module.wifi.ui.detail.WifiDetailFragment
import app.content.keys.ContentKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowScanResult
import text.decode.StringDecoder
import kotlin.system.measureTimeMillis

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class WifiListFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    private val wm = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
    private val store get() = Preferences.instance

    @Before
    fun setUp() {
        BaseComponent.init(app)
        MMKV.initialize(app)
        registerRoutes()
        ARouter.init(app)
        // WifiUtil asks for WifiManager by a hidden service name: the host answers it under that name's placeholder.
        Shadow.extract<ShadowContextImpl>(app.baseContext).setSystemService(StringDecoder.decode(byteArrayOf(), 244), wm)
        shadowOf(wm).setScanResults(listOf(
            ShadowScanResult.newInstance("Home", "00:00:00:00:00:01", "[WPA2-PSK-CCMP][ESS]", -70, 2412),
            ShadowScanResult.newInstance("Cafe", "00:00:00:00:00:02", "[ESS]", -45, 2437),
            ShadowScanResult.newInstance("Office", "00:00:00:00:00:03", "[WPA2-PSK-CCMP][ESS]", -60, 2462)
        ))
    }

    private fun openList(): Pair<FragmentActivity, WifiListFragment> {
        val page = ARouter.getInstance().build("/wifi/fragment/wifi_list").navigation() as Fragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        ShadowLooper.idleMainLooper()
        return activity to page as WifiListFragment
    }

    // A dialog hands its network (and password) to the next one under a hidden key whose placeholder differs from the
    // one the next dialog reads; the real strings are one key. The test carries the value across, as that key would.
    private fun carry(fromKey: Int, toKey: Int) =
        store.put(StringDecoder.decode(byteArrayOf(), toKey), store[StringDecoder.decode(byteArrayOf(), fromKey)])

    // The list by its route: WifiManager's scan results, strongest first; the menu's "details" opens the chosen one in the
    // fragment container; its connect button asks for the password, and confirming connects through WifiManager.
    @Test
    fun theListShowsTheScanBySignalTheDetailTheChosenOneAndAPasswordConnects() {
        val (activity, list) = openList()
        val networks = list.adapter.items.filterIsInstance<WifiApInfo>()
        assertEquals(listOf("Cafe", "Office", "Home"), networks.map { it.ssid })
        assertTrue(list.mBinding.recyclerView.adapter === list.adapter)

        val office = networks[1]
        val model = list.mModel as WifiViewModel
        assertTrue(model.handleEvent(activity, ParcelableContentKey(1005), office))
        val intent = shadowOf(activity).nextStartedActivity
        val container = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val detail = container.supportFragmentManager.fragments.filterIsInstance<WifiDetailFragment>().single()
        val rows = detail.adapter.items.map { it as ContentKey }
        assertEquals("Office", rows.first().content)

        (detail.mBinding as WifiFragmentDetailBinding).actionButton.performClick()
        carry(226, 246)
        ShadowLooper.idleMainLooper()
        val password = container.supportFragmentManager.fragments.filterIsInstance<WifiPasswordDialogFragment>().single()
        password.binding6.passwordInput.setText("secret123")
        assertTrue(password.binding6.confirmButton.isEnabled)
        password.binding6.confirmButton.performClick()
        carry(75, 163)
        carry(249, 18)
        ShadowLooper.idleMainLooper()

        assertTrue(container.supportFragmentManager.fragments.any { it is WifiConnectingDialog })
        val config = wm.configuredNetworks.single { it.SSID == "\"Office\"" }
        assertEquals("\"secret123\"", config.preSharedKey)
        assertEquals(config.networkId, shadowOf(wm).lastEnabledNetwork.first)
    }

    // A secured network's password dialog keeps its confirm button off until 8 characters are typed: an empty one starts nothing.
    @Test
    fun anEmptyPasswordOnASecuredNetworkIsRefused() {
        val (activity, list) = openList()
        val home = list.mBinding.recyclerView.findViewHolderForAdapterPosition(
            list.adapter.items.indexOfFirst { it is WifiApInfo && it.ssid == "Home" })!!.itemView
        home.performClick()
        carry(226, 246)
        ShadowLooper.idleMainLooper()
        val password = activity.supportFragmentManager.fragments.filterIsInstance<WifiPasswordDialogFragment>().single()

        assertFalse(password.binding6.confirmButton.isEnabled)
        password.binding6.confirmButton.performClick()
        password.binding6.passwordInput.setText("1234567")
        assertFalse(password.binding6.confirmButton.isEnabled)
        ShadowLooper.idleMainLooper()
        assertFalse(activity.supportFragmentManager.fragments.any { it is WifiConnectingDialog })
        assertTrue(wm.configuredNetworks.isEmpty())
    }

    // Opened with no network stored for it (the dialog reads it under its own hidden key) while the device is on a Wi-Fi
    // connection, the connecting dialog closes, and the connection state it is handed finds no network to check.
    @Test
    fun theConnectingDialogWithoutANetworkClosesOnWifi() {
        NetworkManager.getInstance().updateNetworkState(NetworkState.CONNECTED, true, 0, "")
        store.remove(StringDecoder.decode(byteArrayOf(), 163))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        WifiConnectingDialog.newInstance(WifiApInfo("Cafe", "[ESS]", -45), "1").show(activity.supportFragmentManager, null)
        ShadowLooper.idleMainLooper()
        assertFalse(activity.supportFragmentManager.fragments.any { it is WifiConnectingDialog })
        NetworkManager.getInstance().updateNetworkState(NetworkState.DISCONNECTED, false, 0, "")
    }

    // Opened while the device is still on another Wi-Fi network, the connecting dialog waits for its own connection:
    // the connection state it finds at its start is the earlier network's.
    @Test
    fun theConnectingDialogWaitsPastTheEarlierConnection() {
        NetworkManager.getInstance().updateNetworkState(NetworkState.CONNECTED, true, 0, "")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        WifiConnectingDialog.newInstance(WifiApInfo("Cafe", "[ESS]", -45), "1").show(activity.supportFragmentManager, null)
        carry(75, 163)
        carry(249, 18)
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.fragments.any { it is WifiConnectingDialog })
        NetworkManager.getInstance().updateNetworkState(NetworkState.DISCONNECTED, false, 0, "")
    }

    // A scan list that comes long after the last one is shown at once; only one that follows within 500 ms waits.
    @Test
    fun aLateScanListIsShownAtOnce() {
        val (_, list) = openList()
        list.lastUpdateTime = 0
        val took = measureTimeMillis { runBlocking { WifiListSetAdapterCoroutine(list, listOf<Any>()) } }
        assertTrue(took < 500)
        assertTrue(list.adapter.items.isEmpty())
    }
}
