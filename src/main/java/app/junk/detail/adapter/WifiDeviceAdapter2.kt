/*
 * Shows each StringPair as a row of the scenes_item_wifi_device_detail layout, with the pair's
 * second value as the title.
 */
package app.junk.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.databinding.BaseListAdapter
import app.main.junk.R
import app.main.junk.databinding.WifiDeviceBinding
import app.network.config.StringPair

class WifiDeviceAdapter2 : BaseListAdapter<StringPair>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.scenes_item_wifi_device_detail, parent, false)
        return WifiDeviceHolder(view)
    }

    inner class WifiDeviceHolder(itemView: View) : BaseViewHolder2(itemView) {

        override fun bindData(any: Any) {
            val ls = any as StringPair
            (binding as WifiDeviceBinding).run {
                // Only the second value is shown; this holder does not read the first, and it sets
                // no click listener.
                titleView.text = ls.second
            }
        }
    }
}
