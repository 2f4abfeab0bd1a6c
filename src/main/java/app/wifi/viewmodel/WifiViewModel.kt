package app.wifi.viewmodel

import android.Manifest
import android.app.Activity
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
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * Wi-Fi 首页的 ViewModel: 首页各组功能项, 点击打开场景, 定位权限
 */
class WifiViewModel(val wifiRepository: WifiRepository) : BaseViewModel() {

    val tabs = MutableLiveData<HomeUiState>()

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

    companion object {
        private const val REQUEST_LOCATION = 0x57
    }
}
