/*
 * Shows a bottom-anchored menu dialog for one Wi-Fi access point. newInstance puts the WifiApInfo
 * into the shared StateHandle instance instead of into fragment arguments, and onActivityCreated
 * reads it back by key, dismissing the dialog when no WifiApInfo is found. binding4 is set in
 * createBinding and read in onActivityCreated, where it shows the access point and fills a
 * four-column grid of menu keys chosen by whether the network is connected.
 */
package app.wifi.dialog

import text.decode.StringDecoder
import app.image.log.Logger as EventLogger
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import net.qandroidgu.uuctsbanana.R.style as Styles
import com.vellafen.module.wifi.WifiDialogMenuBinding
import app.content.keys.ParcelableContentKey
import app.wifi.list.item.binder.WifiMenuAdapter
import app.wifi.viewmodel.WifiViewModel
import app.wifi.viewmodel.WifiViewModelFactory
import com.drakeet.multitype.MultiTypeAdapter
import app.net.sync.throttleClickWith
import app.network.receiver.WifiApInfo
import ui.tab.util.DensityUtils as DialogSize
import app.storage4.Preferences as StateHandle
import ui.dialog.binding.ButtonDialogFragment

class WifiDialogFragment : ButtonDialogFragment() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 5)
        }

        /**
         * Returns a fragment with no arguments, so the access point reaches it only through the
         * StateHandle entry written here.
         */
        fun newInstance(dialogArgs: WifiApInfo): WifiDialogFragment {
            StateHandle.getInstance().put(StringDecoder.decode(byteArrayOf(), 157), dialogArgs)
            return WifiDialogFragment()
        }
    }

    var dialogArgs: WifiApInfo? = null
    private lateinit var binding4: WifiDialogMenuBinding
    /**
     * Scoped to the host activity through ViewModelProvider, so the view model belongs to the
     * activity rather than this dialog, and it is built only on first access.
     */
    val viewModelLazy = lazy {
        val activity = requireActivity()
        val viewModelFactory = WifiViewModelFactory()
        ViewModelProvider(activity, viewModelFactory).get(WifiViewModel::class.java)
    }
    /**
     * Built on the first read of adapter; it maps ParcelableContentKey items to WifiMenuAdapter,
     * whose clicks go to an ItemClickListener holding this fragment.
     */
    private val adapterLazy = lazy {
        MultiTypeAdapter().apply {
            val menuItemAdapter = WifiMenuAdapter()
            menuItemAdapter.onItemClickListener = ItemClickListener(this@WifiDialogFragment)
            register(ParcelableContentKey::class, menuItemAdapter)
        }
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        EventLogger.log(StringDecoder.decode(byteArrayOf(), 248))
        // makes sure the shared state holder exists before reading from it
        StateHandle.getInstance()
        val argsKey = StringDecoder.decode(byteArrayOf(), 31)
        dialogArgs = StateHandle.getInstance().get(argsKey) as? WifiApInfo
        // A missing value, or one that is not a WifiApInfo, ends the dialog before any binding
        // work, so the non-null assertion below always finds a value.
        dialogArgs ?: let {
            dismissAllowingStateLoss()
            return
        }
        binding4.setWifiApInfo(dialogArgs!!)

        // With four columns, the connected menu of six keys fills two rows, and the other menu of
        // three keys fills part of one row.
        val layoutManager = GridLayoutManager(context, 4)
        binding4.recyclerView.layoutManager = layoutManager
        binding4.closeButton.throttleClickWith {
            EventLogger.log(StringDecoder.decode(byteArrayOf(), 132))
            dismiss()
        }
        val datas = mutableListOf<ParcelableContentKey>()
        // a connected network gets the full menu, any other network a shorter one
        if (dialogArgs?.isConnected == true) {
            datas.add(ParcelableContentKey(12))
            datas.add(ParcelableContentKey(11))
            datas.add(ParcelableContentKey(9))
            datas.add(ParcelableContentKey(4))
            datas.add(ParcelableContentKey(1005))
            datas.add(ParcelableContentKey(1007))
        } else {
            datas.add(ParcelableContentKey(1008))
            datas.add(ParcelableContentKey(11))
            datas.add(ParcelableContentKey(1005))
        }

        // The adapter is attached only when this call returns null, but the item list below is set
        // either way.
        if (StringDecoder.oooo0oo0(byteArrayOf(), 5, binding4.recyclerView) == null) {
            binding4.recyclerView.adapter = adapter
        }
        adapter.items = datas
        // A full refresh is used because the whole list is replaced at once.
        adapter.notifyDataSetChanged()
    }


    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        binding4 = WifiDialogMenuBinding.inflate(inflater, group, false)
        return binding4
    }

    override fun onConfigureWindow(window: Window) {
        window.setWindowAnimations(Styles.WifiDialogBottom2Top)
    }

    override fun getGravity(): Int = Gravity.BOTTOM
    override fun getDialogWidth(): Int = DialogSize.screenWidth()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //adapter
    private val adapter by adapterLazy
}
