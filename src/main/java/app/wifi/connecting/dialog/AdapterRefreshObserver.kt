/*
 * On any index change, redraws every row of the owner dialog's adapter.
 */
package app.wifi.connecting.dialog

import androidx.lifecycle.Observer

class AdapterRefreshObserver(val owner: WifiConnectingDialog):
    Observer<Int> {
    override fun onChanged(t: Int) {
        owner.adapter.notifyDataSetChanged()
    }
}
