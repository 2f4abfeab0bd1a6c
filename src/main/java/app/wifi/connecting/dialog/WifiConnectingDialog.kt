/*
 * Shows a dialog that connects to a Wi-Fi access point and reports its progress. newInstance puts
 * the access point and a points string into the preference store. When the view is built,
 * createBinding reads values from that store into keyHolder and text. onActivityCreated then
 * starts the connection and a 30-second timeout in the dialog's own view model. Results come back
 * through LiveData observers for the item list, a refreshed index, progress and the global network
 * state.
 */
package app.wifi.connecting.dialog

import app.storage4.Preferences as PreferenceStore
import ui.dialog.binding.ButtonDialogFragment
import app.progress.scope.ScopeUtil
import app.ui.toast.ToastUtil
import app.storage5.EventTracker as EventReporter
import app.module.wifi.ui.databinding.WifiDialogConnectingBinding
import app.content.keys.SizedContentKey as ConnectingItem
import app.content.keys.KeyHolder
import app.wifi.list.item.binder.WifiConnectingAdapter
import app.wifi.viewmodel.WifiViewModel
import app.wifi.viewmodel.WifiViewModelFactory
import app.network.receiver.WifiApInfo
import app.network.receiver.NetworkManager as WifiConnector
import text.decode.StringDecoder as ByteStringDecoder
import com.drakeet.multitype.MultiTypeAdapter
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
    lateinit var connectingBinding: WifiDialogConnectingBinding
    /**
     * Scoped to the hosting activity, so screens in that activity get the same instance rather
     * than one per dialog.
     */
    val wifiViewModel: WifiViewModel by lazy {
        ViewModelProvider(requireActivity(), WifiViewModelFactory())[WifiViewModel::class.java]
    }
    /**
     * Scoped to this dialog; it holds the timeout job and the LiveData that the observers below
     * read.
     */
    val connectingViewModel: ConnectingViewModel by lazy {
        ViewModelProvider(this, ConnectingViewModelFactory())[ConnectingViewModel::class.java]
    }
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(ConnectingItem::class, WifiConnectingAdapter())
        }
    }
    /**
     * Bound into the layout by createBinding; its state holds the access point, or null when none
     * was read.
     */
    var keyHolder = KeyHolder()
    private var text: String = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Relies on createBinding having run first to fill keyHolder and connectingBinding;
        // reading the lateinit binding earlier would throw.
        val item = keyHolder.state.get()
        // A missing or non-WifiApInfo stored value ends up here, so the user gets a toast and the
        // dialog closes instead of connecting.
        if (null == item) {
            ToastUtil.showToast(StringDecoder.decode(byteArrayOf(), 28))
            dismissAllowingStateLoss()
        } else {
            EventReporter.onEvent(
                ByteStringDecoder.decode(byteArrayOf(), 94),
                StringDecoder.decode(byteArrayOf(), 199)
            )
            ScopeUtil.launchSafely(connectingViewModel) { ConnectingContinuation(connectingViewModel, item, text, this@WifiConnectingDialog).connect() }
            // Restart the connection timeout
            connectingViewModel.job?.cancel()
            // Cancelling first means only one countdown is live, so an earlier 30 000 ms timeout
            // cannot fire alongside the new one.
            connectingViewModel.job = ScopeUtil.launchSafely(
                connectingViewModel
            ) { connectingViewModel.connectTimeout(30000L, this@WifiConnectingDialog) }
        }
        connectingViewModel.itemsLiveData.observe(this, ConnectingListObserver(this))
        connectingViewModel.indexLiveData.observe(this, AdapterRefreshObserver(this))
        connectingViewModel.progressLiveData.observe(this, ProgressObserver(this))
        // The observer gets the state value current at registration as well as every later update.
        WifiConnector.getInstance().networkStateData.let { it.observe(this, ConnectingStateObserver(this, it.value)) }
        val lm = LinearLayoutManager(requireContext())
        connectingBinding.recyclerView
            .layoutManager = lm
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Tapping outside does not close the dialog while a connection attempt runs.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // as? turns an absent or differently typed value into null instead of throwing; text falls
        // back to an empty string the same way.
        keyHolder.state.set(PreferenceStore.instance!!.get(StringDecoder.decode(byteArrayOf(), 163)) as? WifiApInfo)
        text = PreferenceStore.instance!!.get(ByteStringDecoder.decode(byteArrayOf(), 18)) as? String ?: ""
        connectingBinding = WifiDialogConnectingBinding.inflate(inflater, container, false).apply {
            setHolder(keyHolder)
        }
        return connectingBinding
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 56)
        }

        /**
         * Both values go into the preference store rather than fragment arguments; createBinding
         * reads from that store when the view is created.
         */
        fun newInstance(wifiApInfo: WifiApInfo, earnPoints: String): WifiConnectingDialog {
            PreferenceStore.instance!!.run {
                put(ByteStringDecoder.decode(byteArrayOf(), 75), wifiApInfo)
                put(StringDecoder.decode(byteArrayOf(), 249), earnPoints)
            }
            return WifiConnectingDialog()
        }
    }
}
