/*
 * Renders EmptyPayload rows in a list, inflating mine_item_menu_apk for each row and binding the
 * payload through data binding. Clicks are throttled and passed to the adapter's item click
 * listener with the row position and its item. Rows of type 0 also get a fixed icon.
 */
package app.mine.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.databinding.BaseListAdapter
import app.net.sync.throttleClickWith
import app.ui.feature.mine.R
import app.payment.batch.EmptyPayload
import app.ui.feature.mine.databinding.MineItemMenuApkBinding

class ApkMenuAdapter : BaseListAdapter<EmptyPayload>() {

    public override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.mine_item_menu_apk, parent, false)
        return ApkMenuViewHolder(itemView)
    }

    public inner class ApkMenuViewHolder(itemView: View) : BindingViewHolder<EmptyPayload, MineItemMenuApkBinding>(itemView) {

        init {
            // The position is read from layoutPosition when the click happens, not at bind time,
            // so the listener gets the item now at that row even after the list shifts. With no
            // listener set, the click is dropped.
            this.itemView.throttleClickWith { v ->
                this@ApkMenuAdapter.onItemClickListener?.onItemClick(v, this@ApkMenuViewHolder.layoutPosition, this@ApkMenuAdapter.adapter.items.get(this@ApkMenuViewHolder.layoutPosition) as EmptyPayload)
            }
        }

        public override fun bindData(data: EmptyPayload) {
            (this.binding as MineItemMenuApkBinding).setPayload(data)
            // Only type 0 changes view state here. Other types leave ivEnd and ivIcon as the
            // layout or an earlier bind on this recycled holder left them.
            if (data.type == 0) {
                val iconRes = R.drawable.mine_icon_god_of_wealth
                (this.binding as MineItemMenuApkBinding).ivEnd.setVisibility(View.GONE)
                (this.binding as MineItemMenuApkBinding).ivIcon.setVisibility(View.VISIBLE)
                (this.binding as MineItemMenuApkBinding).ivIcon.setImageResource(iconRes)
            }
        }
    }
}
