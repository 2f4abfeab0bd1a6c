/*
 * Binds Cell items into the security-check layout through its data-binding item variable. Each
 * bind also writes the holder's adapter position back into the Cell.
 */
package app.junk.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.databinding.BaseListAdapter
import net.qandroidgu.uuctsbanana.R.layout as LayoutRes
import app.network.config.Cell
import app.core.junk.databinding.SecurityCheckBinding

class SecurityCheckAdapter : BaseListAdapter<Cell>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutRes.scenes_item_security_check, parent, false)
        return SecurityCheckViewHolder(view)
    }

    inner class SecurityCheckViewHolder(itemView: View) : BaseListAdapter<Cell>.BaseViewHolder2(itemView) {
        override fun bindData(data: Any) {
            val item = data as Cell
            (binding as SecurityCheckBinding).setItem(item)
            // row holds the position from the most recent bind, so it goes stale if the list
            // changes order without those rows being bound again.
            item.row = adapterPosition
        }
    }
}
