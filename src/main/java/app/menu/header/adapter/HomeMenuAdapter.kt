/*
 * Renders home-menu entries, each an Event, as list rows inflated from wifi_item_menu_home and
 * reports taps to the listener passed in. onCreateViewHolder inflates the row and wraps its root
 * in a ViewHolder. The holder's init attaches a throttled click handler, and bindData fills the
 * icon, title and description. The text comes from the scene that ScenesManager returns for the
 * item's type, or from the item itself when no scene is found.
 */
package app.menu.header.adapter

import text.decode.StringDecoder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.databinding.BaseListAdapter
import app.cleanup.tools.model.CleanupToolItem
import app.net.sync.throttleClickWith
import app.network.config.Event
import app.network.config.Event as Update
import app.resources.ids.R
import app.main.wifi.ui.databinding.WifiItemMenuHomeBinding as ScenesState
import app.ui.base2.ItemClickAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class HomeMenuAdapter(val itemClickListener: ItemClickAdapter.OnItemClickListener<Update>) :
    BaseListAdapter<Update>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = androidx.databinding.DataBindingUtil.inflate<ScenesState>(inflater, R.layout.wifi_item_menu_home, parent, false).root
        return ViewHolder(itemView)
    }

    inner class ViewHolder(itemView: View) : BaseViewHolder2(itemView) {
        init {
            // The item is read from the adapter by layoutPosition when the click happens rather
            // than captured at bind time, so the listener gets the entry currently shown in that
            // row.
            itemView.throttleClickWith { v ->
                val layoutPosition = layoutPosition
                val menuItem = adapter.items[layoutPosition] as Update
                itemClickListener.onItemClick(
                    v,
                    layoutPosition,
                    menuItem
                )
            }
        }

        override fun bindData(data: Any) {
            val homeMenuItem = data as Event
            // A null scene selects the fallback branch; both paths take the icon resource from the
            // item's retries field.
            val guide = ScenesManager.getInstance().getScene(homeMenuItem.type)
            if (guide == null) {
                if (data is CleanupToolItem) {
                    (binding as ScenesState).ivIcon.setImageResource(
                        homeMenuItem.retries
                    )
                    (binding as ScenesState).tvTitle.setText(
                        data.title
                    )
                    (binding as ScenesState).tvDesc.setText(data.subtitle)
                } else {
                    (binding as ScenesState).tvTitle.setText(
                        StringDecoder.decode(byteArrayOf(), 147)
                    )
                }
                // Returning here keeps the scene-based assignments below from running with a null
                // scene.
                return
            }
            (binding as ScenesState).ivIcon.setImageResource(homeMenuItem.retries)
            (binding as ScenesState).tvTitle.text = guide.sceneInfo.title
            (binding as ScenesState).tvDesc.text = guide.sceneInfo.desc
        }

    }


}
