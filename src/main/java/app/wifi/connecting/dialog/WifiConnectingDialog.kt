package app.wifi.connecting.dialog

import app.storage4.Preferences as PreferenceStore
import ui.dialog.binding.ButtonDialogFragment
import app.base.framework.core.livedata.observer.ObserverWrapper
import app.progress.scope.ScopeUtil
import app.ui.toast.ToastUtil
import app.storage5.EventTracker as EventReporter
import app.module.wifi.ui.databinding.WifiDialogConnectingBinding
import app.main.modules.wifi.model.ConnectingItem
import app.content.keys.KeyHolder
import app.wifi.list.item.binder.WifiConnectingAdapter
import app.wifi.viewmodel.WifiViewModel
import app.wifi.viewmodel.WifiViewModelFactory
import app.network.receiver.WifiApInfo
import app.main.network.wifi.manager.WifiConnector
import text.decode.StringDecoder as ByteStringDecoder
import app.widget.recycler.CyleLorAdapter
import text.decode.StringDecoder

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 描述:<br/>
 * wifi连接中dialog
 */
class WifiConnectingDialog : ButtonDialogFragment() {
    private lateinit var binding: WifiDialogConnectingBinding
    private val wifiViewModel: WifiViewModel by lazy {
        ViewModelProvider(requireActivity(), WifiViewModelFactory())[WifiViewModel::class.java]
    }
    val connectingViewModel: ConnectingViewModel by lazy {
        ViewModelProvider(this, ConnectingViewModelFactory())[ConnectingViewModel::class.java]
    }
    val adapter: CyleLorAdapter by lazy {
        CyleLorAdapter().apply {
            register(ConnectingItem::class, WifiConnectingAdapter())
        }
    }
    private var keyHolder = KeyHolder()
    private var text: String = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val item = keyHolder.state.get()
        if (null == item) {
            ToastUtil.showToast(StringDecoder.decode(byteArrayOf(), 28))
            dismissAllowingStateLoss()
        } else {
            EventReporter.onEvent(
                ByteStringDecoder.decode(byteArrayOf(), 94),
                StringDecoder.decode(byteArrayOf(), 199)
            )
            ScopeUtil.launchSafely(connectingViewModel, ConnectingContinuation(connectingViewModel, item, text, this, null))
            // Restart the connection timeout
            connectingViewModel.timeoutJob?.cancel()
            connectingViewModel.timeoutJob = ScopeUtil.launchSafely(
                connectingViewModel,
                TimeoutContinuation(connectingViewModel, 30000L, this, null)
            )
        }
        connectingViewModel.items.observe(this, ConnectingListObserver(this))
        connectingViewModel.indexLiveData.observe(this, AdapterRefreshObserver(this))
        connectingViewModel.progressLiveData.observe(this, ProgressObserver(this))
        WifiConnector.getInstance().connectionState.observe(this, ObserverWrapper(WifiStateObserver(this)))
        val lm = LinearLayoutManager(requireContext())
        binding.recyclerView
            .layoutManager = lm
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        keyHolder.state.set(PreferenceStore.instance!!.get(StringDecoder.decode(byteArrayOf(), 163)) as? WifiApInfo)
        text = PreferenceStore.instance!!.get(ByteStringDecoder.decode(byteArrayOf(), 18)) as? String ?: ""
        binding = WifiDialogConnectingBinding.inflate(inflater, container, false).apply {
            setHolder(keyHolder)
        }
        return binding
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 56)
        }

        fun newInstance(wifiApInfo: WifiApInfo, earnPoints: String): WifiConnectingDialog {
            PreferenceStore.instance!!.run {
                put(ByteStringDecoder.decode(byteArrayOf(), 75), wifiApInfo)
                put(StringDecoder.decode(byteArrayOf(), 249), earnPoints)
            }
            return WifiConnectingDialog()
        }
    }
}
