package app.wifi.connecting.dialog

import androidx.lifecycle.Observer
import app.content.keys.SizedContentKey
import text.decode.StringDecoder as EncodedCall

/**
 * Observer to handle connecting step list changes
 */
class ConnectingListObserver(val owner: WifiConnectingDialog) : Observer<List<SizedContentKey>> {
    override fun onChanged(it: List<SizedContentKey>) {
        if (EncodedCall.call(byteArrayOf(), 15, owner.binding.recyclerView) == null) {
            owner.binding.recyclerView.adapter = owner.adapter
        }
        owner.adapter.setData(it)
        owner.adapter.notifyDataSetChanged()
    }
}
