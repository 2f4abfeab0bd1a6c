/*
 * Builds the rows for SizedContentKey items that are connecting. onCreateViewHolder inflates the
 * connecting-item layout and wraps its root view in a WifiConnectingViewHolder. The list then
 * passes each item to that holder through bindData.
 */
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
        // The layout is inflated with attachToParent set to false because RecyclerView attaches
        // the row itself. Attaching it here would make RecyclerView throw when it adds a view that
        // already has a parent.
        return WifiConnectingViewHolder(
            ConnectingItemHandler.inflate(
                layoutInflater,
                parent,
                false
            ).root
        )
    }

    inner class WifiConnectingViewHolder(itemView: View) :
        BaseViewHolder2(itemView) {
        override fun bindData(data: Any) {
            // The cast is unchecked, so a list holding any other type throws ClassCastException
            // here.
            val item = data as SizedContentKey
            (binding as ConnectingItemHandler).bindItem(item)
            // The item remembers the position it was bound at.
            item.revision = adapterPosition
        }
    }
}
