/*
 * Pushes each new step list into the dialog's adapter and redraws it, attaching the adapter to the
 * recycler view first when a check on that view returns null.
 */
package app.wifi.connecting.dialog

import androidx.lifecycle.Observer
import app.content.keys.SizedContentKey
import text.decode.StringDecoder as EncodedCall

/**
 * Observer to handle connecting step list changes
 */
class ConnectingListObserver(val owner: WifiConnectingDialog) : Observer<List<SizedContentKey>> {
    override fun onChanged(it: List<SizedContentKey>) {
        if (EncodedCall.call(byteArrayOf(), 15, owner.connectingBinding.recyclerView) == null) {
            owner.connectingBinding.recyclerView.adapter = owner.adapter
        }
        owner.adapter.items = it
        owner.adapter.notifyDataSetChanged()
    }
}
