/*
 * Binds ContentKey items to detail rows: each row is inflated from the detail binding layout, and
 * each bind writes the row's position into the item before passing it to the binding.
 */
package app.wifi.list.item.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.databinding.BaseListAdapter
import app.wifi.list.item.R
import app.module.wifi.ui.databinding.WifiItemDetailBinding as WifiDetailBinding
import app.content.keys.ContentKey

class WifiDetailAdapter : BaseListAdapter<ContentKey>() {

    inner class DetailViewHolder(v: View) : BaseViewHolder2(v) {
        override fun bindData(data: Any) {
            data as ContentKey
            // The item is changed in place, so the layout sees its position; RecyclerView gives
            // NO_POSITION (-1) here if the holder is detached.
            data.revision = adapterPosition
            (binding as WifiDetailBinding).setItem(data)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        return DetailViewHolder(WifiDetailBinding.inflate(inflater, viewGroup, false).root)
    }
}
