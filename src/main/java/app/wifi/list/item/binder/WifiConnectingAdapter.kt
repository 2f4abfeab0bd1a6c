package app.wifi.list.item.binder

import app.core.scene.wifi.R
import app.module.wifi.ui.databinding.WifiItemConnectingBinding as ConnectingItemHandler
import app.content.keys.SizedContentKey
import app.base.databinding.BaseListAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class WifiConnectingAdapter : BaseListAdapter<SizedContentKey>() {

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        return WifiConnectingViewHolder(
            layoutInflater.inflate(
                R.layout.wifi_item_connecting,
                parent,
                false
            )
        )
    }

    inner class WifiConnectingViewHolder(itemView: View) :
        BaseViewHolder2<SizedContentKey, ConnectingItemHandler>(itemView) {
        override fun bindData(item: SizedContentKey) {
            binding.bindItem(item)
            // The item remembers the position it was bound at.
            item.revision = adapterPosition
        }
    }
}
