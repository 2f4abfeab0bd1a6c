/*
 * Lists Wi-Fi device entries as StringPair items, showing only each pair's second value in a
 * single text view.
 */
package app.junk.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.databinding.BaseListAdapter
import net.qandroidgu.uuctsbanana.R.layout as LayoutRes
import app.network.config.StringPair
import app.core.junk.databinding.WifiDeviceBinding2

class WifiDeviceAdapter : BaseListAdapter<StringPair>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutRes.scenes_item_wifi_device, parent, false)
        return WifiDeviceViewHolder(view)
    }

    inner class WifiDeviceViewHolder(itemView: View) : BaseListAdapter<StringPair>.BaseViewHolder2(itemView) {
        override fun bindData(item: Any) {
            // The cast assumes the holder's binding is WifiDeviceBinding2, and it throws
            // ClassCastException if it is not.
            val b = binding as WifiDeviceBinding2
            // The pair's first value is never read here, so only second reaches the screen.
            b.tvValue.text = (item as StringPair).second
        }
    }
}
