package app.wifi.viewmodel

import android.Manifest
import android.app.Activity
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.base.databinding.BaseViewModel
import app.cleanup.tools.model.CleanupToolItem
import app.content.keys.HomeUiState
import app.network.config.Event
import app.progress.scope.ScopeUtil.launchSafely
import app.scenes.tools.ToolsViewModel
import app.scenes.tools.ToolsViewModelFactory
import app.wifi.data.WifiRepository
import app.content.keys.ParcelableContentKey
import app.network.receiver.NetworkManager
import app.network.receiver.WifiApInfo
import app.progress.scope.LocationUtil
import app.progress.scope.WifiUtil
import app.ui.picker.showPicker
import ads.banner.BannerAdLoader
import app.download.model2.ValueConsumer
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.network.WifiState
import text.decode.StringDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * Wi-Fi 首页的 ViewModel: 首页各组功能项, 点击打开场景, 定位权限
 */
class WifiViewModel(val wifiRepository: WifiRepository) : BaseViewModel() {

    val tabs = MutableLiveData<HomeUiState>()

    /** The Wi-Fi list's rows: a Wi-Fi or location state first when one keeps the scan from working, then the networks. */
    val scanResults = MutableLiveData<List<Any>>()

    val scanInProgress = MutableLiveData<Boolean>()

    init {
        launchSafely {
            tabs.value = wifiRepository.loadHomeState()
        }
    }

    /** 点击一项: 打开它的场景 */
    fun dispatchEvent(activity: Activity, event: Event) = launchTool(activity, event, null)

    /** 打开 event.type 登记的场景; 没有登记时调用 onMissing */
    fun launchTool(activity: Activity, event: Event, onMissing: (() -> Unit)?) {
        if (!ScenesManager.getInstance().startScene(activity, event.type)) {
            onMissing?.invoke()
        }
    }

    /** 请求定位权限 */
    fun requestPermission(activity: Activity) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            REQUEST_LOCATION
        )
    }

    /** 工具项由工具页的 ViewModel 打开 */
    fun handleToolAction(activity: FragmentActivity, item: CleanupToolItem) {
        ViewModelProvider(activity, ToolsViewModelFactory()).get(ToolsViewModel::class.java)
            .handleToolAction(activity, item)
    }

    /** Marks the connected and saved networks, sorts them (connected first, then by signal) and publishes them. */
    fun updateWifiList(wifiList: List<WifiApInfo>?, connectInfo: ConnectInfo?) = ConnectWifiLambda(this, wifiList, connectInfo).run()

    fun publishScanResults(wifiList: List<WifiApInfo>?) {
        val items = ArrayList<Any>()
        when {
            !WifiUtil.isWifiEnabled2() -> items.add(WifiState.WIFI_DISABLED)
            !LocationUtil.isPermissionGranted() -> items.add(WifiState.WIFI_NO_LOCATION_PERMISSION)
            !LocationUtil.isProviderEnabled() -> items.add(WifiState.LOCATION_DISABLED)
        }
        wifiList?.let { items.addAll(it) }
        scanResults.value = items
    }

    /** Asks WifiManager for a new scan and reads its results. */
    @Suppress("DEPRECATION")
    fun startScan() {
        scanInProgress.value = true
        launchSafely { WifiUtil.getWifiManager().startScan() }
        NetworkManager.getInstance().refreshWifi()
    }

    /** Forgets [item] after a failed connection. */
    fun checkWifi(item: WifiApInfo) {
        launchSafely { CheckWifiLambda(this@WifiViewModel, item).run() }
    }

    /** The native ad of the Wi-Fi list at [position], shown in [container] while [activity] lives. */
    fun loadNativeAd(activity: FragmentActivity, position: String, container: ViewGroup) {
        BannerAdLoader.getInstance().loadBanner(position, container, activity, ValueConsumer { })
    }

    /** A Wi-Fi menu action on [item]: details, forget, connect with a password, or the scene of that id; true closes the menu. */
    fun handleEvent(activity: FragmentActivity, event: ParcelableContentKey, item: WifiApInfo): Boolean {
        when (event.type) {
            1005 -> ARouter.getInstance().build(CONTAINER)
                .withString(StringDecoder.decode(byteArrayOf(), 154), DETAIL)
                .withParcelable(StringDecoder.decode(byteArrayOf(), 34), item)
                .navigation(activity)
            1007 -> checkWifi(item)
            1008 -> return showPicker(activity, item)
            else -> launchTool(activity, Event(event.type), null)
        }
        return true
    }

    companion object {
        // The fragment container and the Wi-Fi detail page, by their @Route paths
        private const val CONTAINER = "/open/activity/container"
        private const val DETAIL = "/wifi/fragment/detail"
        private const val REQUEST_LOCATION = 0x57
    }
}
