/*
 * Shows the device's Wi-Fi networks as a list and routes taps on list rows to dialogs, a picker or
 * system settings. Changes to the current connection or to the scan list in NetworkReceiver.flows
 * are merged into one trigger that asks the shared WifiViewModel to rebuild the list. The model
 * then publishes scanResults, which are rendered through a MultiTypeAdapter holding both network
 * rows and Wi-Fi state rows. Pull-to-refresh starts a scan and reloads the native ad, and the
 * refresh spinner stops once the model reports on scanInProgress.
 */
package com.vellafen.module.wifi.ui.wifiList

import text.decode.StringDecoder
import app.storage5.EventTracker as EventReporter
import app.base.BaseComponent as AppResources
import app.ui.base2.ItemClickAdapter
import app.base.databinding.BaseBindingFragment
import app.progress.scope.LocationUtil
import app.progress.scope.ScopeUtil
import app.progress.scope.WifiUtil
import com.app.module.wifi.R
import app.module.wifi.ui.databinding.WifiFragmentWifiListBinding as WifiListBinding
import app.ui.picker.showPicker
import app.notify.ui.DebugLogger
import app.wifi.list.item.binder.WifiInfoBinder
import app.wifi.list.item.binder.WifiStateAdapter
import app.wifi.dialog.WifiDialogFragment
import app.wifi.connecting.dialog.WifiConnectingDialog
import app.wifi.viewmodel.WifiViewModel
import app.wifi.viewmodel.WifiViewModelFactory
import app.network.receiver.NetworkManager as NetworkReceiver
import app.network.receiver.WifiApInfo
import com.drakeet.multitype.MultiTypeAdapter

import android.os.Build
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.network.WifiState

import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Route(path = "/wifi/fragment/wifi_list")
class WifiListFragment : BaseBindingFragment<WifiListBinding, WifiViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.wifi_fragment_wifi_list
    }

    /**
     * The model is scoped to the activity, so every fragment in the same activity that asks for
     * WifiViewModel this way gets the same instance.
     */
    override fun getViewModel(): WifiViewModel {
        return ViewModelProvider(requireActivity(), WifiViewModelFactory()).get(
            WifiViewModel::class.java
        )
    }

    override fun initData() {
        // 加载广告
        val activity = requireActivity()
        val bs = byteArrayOf()
        // Walking from the end downward XORs each byte with its still-unchanged predecessor, and
        // the first byte is then XORed with 47; going upward would mix in bytes that had already
        // been changed.
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (47 xor bs[0].toInt()).toByte()
        mModel.loadNativeAd(
            activity,
            String(bs, Charsets.UTF_8),
            mBinding.adContainer
        )
    }

    override fun initObserver() {
        super.initObserver()
        // 使用 MediatorLiveData 合并两个数据源
        val shouldUpdate = MediatorLiveData<Boolean>()
        shouldUpdate.addSource(NetworkReceiver.flows.connectInfo,
            object : Observer<ConnectInfo?> {
                override fun onChanged(info: ConnectInfo?) {
                    shouldUpdate.setValue(true)
                }
            })
        shouldUpdate.addSource(NetworkReceiver.flows.wifiList, object : Observer<List<Any?>?> {
            override fun onChanged(wifiList: List<Any?>?) {
                // A new scan list means the scan has finished, so this clears scanInProgress,
                // which in turn stops the swipe-refresh spinner.
                mModel.scanInProgress.setValue(false)
                shouldUpdate.setValue(true)
            }
        })

        // 观察 MediatorLiveData
        shouldUpdate.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(shouldUpdate: Boolean?) {
                if (shouldUpdate == true) {
                    // Both inputs are read straight from their sources rather than from the
                    // trigger. A change in only one of them still rebuilds with the latest value
                    // of the other.
                    val latestConnectInfo: ConnectInfo? = NetworkReceiver.flows.connectInfo.value
                    val latestWifiList: List<WifiApInfo>? = NetworkReceiver.flows.wifiList.value
                    val viewModel = mModel
                    DebugLogger.log(
                        StringDecoder.decode(byteArrayOf(), 174),
                        StringDecoder.decode(byteArrayOf(), 12)
                    )
                    ScopeUtil.launch(viewModel) {
                        viewModel.updateWifiList(latestWifiList, latestConnectInfo)
                    }
                }
            }
        })
        mModel.scanResults.observe(viewLifecycleOwner, object : Observer<List<Any>> {
            override fun onChanged(scanResults: List<Any>) {
                // 如果已经有一个任务在执行，先取消它
                scanJob?.cancel()
                scanJob = scope.launch {
                    adapter.items = scanResults
                    // The adapter is attached on the first results rather than in initView, so the
                    // list has no adapter until there is data to show.
                    if (mBinding.recyclerView.adapter == null) {
                        mBinding.recyclerView.adapter = adapter
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        })

        mModel.scanInProgress.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(inProgress: Boolean?) {
                // This runs for any emission, including true, so the spinner is turned off
                // whenever scanInProgress changes.
                mBinding.swipeRefresh.setRefreshing(false)
            }
        })
    }

    var lastUpdateTime: Long = 0
    /**
     * Lazy is needed because itemClickListener and stateChangeListener are declared below. A plain
     * initializer would run first, in declaration order, and read those properties while they are
     * still null.
     */
    val adapter by lazy {
        MultiTypeAdapter().apply {
            register(WifiApInfo::class, WifiInfoBinder().apply {
                onItemClickListener = itemClickListener
            })
            register(WifiState::class, WifiStateAdapter().apply {
                onItemClickListener = stateChangeListener
            })
        }
    }
    private var scanJob: Job? = null


    /**
     * Taps on the row's more icon open the details dialog. Any other tap reports an event that
     * depends on isConnected and then takes one of three routes: connected networks get the
     * details dialog, visible networks whose securityType is not 1 get the picker, and the rest
     * get the connecting dialog.
     */
    private val itemClickListener = object : ItemClickAdapter.OnItemClickListener<Any> {
        override fun onItemClick(view: View, position: Int, data: Any) {
            val wifiInfo = data as WifiApInfo
            if (view.id == R.id.item_wifi_info_more_iv) {
                val tag = StringDecoder.decode(byteArrayOf(), 90)
                val builder = StringBuilder()
                StringDecoder.oooO0oO0(byteArrayOf(), 14, builder, position)
                DebugLogger.log(
                    tag,
                    builder.append(StringDecoder.decode(byteArrayOf(), 195))
                        .append(wifiInfo).toString()
                )
                // This dialog goes through parentFragmentManager, while the connected-row branch
                // below uses the activity's supportFragmentManager.
                WifiDialogFragment.newInstance(wifiInfo)
                    .show(parentFragmentManager, StringDecoder.decode(byteArrayOf(), 116))

            } else {
                val tag = StringDecoder.decode(byteArrayOf(), 180)
                val builder = StringBuilder()
                StringDecoder.oo00O0O0(byteArrayOf(), 37, builder, position)
                DebugLogger.log(
                    tag,
                    builder.append(StringDecoder.decode(byteArrayOf(), 98))
                        .append(wifiInfo).toString()
                )

                val act = requireActivity()
                if(wifiInfo.isConnected) EventReporter.onEvent(StringDecoder.decode(byteArrayOf(), 107)) else EventReporter.onEvent(StringDecoder.decode(byteArrayOf(), 112))
                if (wifiInfo.isConnected == true) {
                    val detailTag = StringDecoder.decode(byteArrayOf(), 186)
                    val detailMsg = StringDecoder.decode(byteArrayOf(), 133)
                    DebugLogger.log(detailTag, detailMsg)
                    WifiDialogFragment.newInstance(wifiInfo)
                        .observe(
                            act.supportFragmentManager,
                            StringDecoder.decode(byteArrayOf(), 117)
                        )
                        .subscribeBy(onNext = { })
                } else if (wifiInfo.isHidden != true && wifiInfo.securityType != 1) {
                    DebugLogger.log(
                        StringDecoder.decode(byteArrayOf(), 150),
                        StringDecoder.decode(byteArrayOf(), 119)
                    )
                    showPicker(act, wifiInfo)
                } else {
                    DebugLogger.log(
                        StringDecoder.decode(byteArrayOf(), 98),
                        StringDecoder.decode(byteArrayOf(), 94)
                    )
                    // Hidden networks and networks with securityType 1 end up here.
                    WifiConnectingDialog.newInstance(wifiInfo, "")
                        .observe(
                            act.supportFragmentManager,
                            StringDecoder.decode(byteArrayOf(), 209)
                        )
                        .subscribeBy(onNext = { })
                }
            }
        }


    }
    private val stateChangeListener = object : ItemClickAdapter.OnItemClickListener<Any> {
        override fun onItemClick(view: View, position: Int, data: Any) {
            // State rows offer a fix for whatever keeps the list from showing: turning Wi-Fi on,
            // asking for location permission, or opening the location screen.
            val wifiState = data as WifiState
            DebugLogger.log(
                StringDecoder.decode(byteArrayOf(), 133),
                StringDecoder.decode(byteArrayOf(), 146) + wifiState
            )
            when (wifiState) {
                WifiState.WIFI_DISABLED -> {
                    WifiUtil.setWifiEnabled2(true)
                }
                WifiState.WIFI_NO_LOCATION_PERMISSION -> {
                    mModel.requestPermission(requireActivity())
                }
                WifiState.LOCATION_DISABLED -> {
                    LocationUtil.launchActivity()
                }
                // every other state also turns Wi-Fi on
                else -> {
                    WifiUtil.setWifiEnabled2(true)
                }
            }
        }

    }
    override fun initView() {
        // The light-status-bar flag needs API 23. Together with LAYOUT_FULLSCREEN, it draws
        // content behind a status bar with dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = this.requireActivity().window
            window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        mBinding.toolbarLayout.appBar.setBackgroundResource(R.color.white)
        val toolbar = mBinding.toolbarLayout.toolbar
        toolbar.setTitle(StringDecoder.decode(byteArrayOf(), 141))
        toolbar.setTitleTextColor(
            ResourcesCompat.getColor(
                AppResources.getAppResources(),
                R.color.OpenColorTextBlack,
                null
            )
        )
        toolbar.setNavigationIcon(
            AppResources.getAppResources().getDrawable(R.drawable.wifi_icon_back_black, null)
        )
        toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Back navigation is signalled through finishEvent on the shared model instead of
                // this fragment closing anything itself.
                mModel.finishEvent.setValue(true)
            }
        })

        val recyclerView = mBinding.recyclerView
        recyclerView.setLayoutManager(LinearLayoutManager(getContext()))

        mBinding.swipeRefresh.setColorSchemeResources(R.color.WifiColorGreen)
        mBinding.swipeRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The spinner started by the gesture is not stopped here. It stops when
                // scanInProgress next emits, normally after the new scan list arrives.
                mModel.startScan()
                val activity = requireActivity()
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                if (bs.isNotEmpty()) bs[0] = (47 xor bs[0].toInt()).toByte()
                mModel.loadNativeAd(
                    activity,
                    String(bs, Charsets.UTF_8),
                    mBinding.adContainer
                )
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground asks the flows for fresh Wi-Fi and network state. The
        // sources merged in initObserver then react to whatever the flows publish.
        NetworkReceiver.flows.refreshWifi()
        NetworkReceiver.flows.refreshNetwork()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
