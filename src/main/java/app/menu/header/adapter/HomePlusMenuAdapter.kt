/*
 * Binds home-menu Event items into rows inflated from wifi_item_menu_home_plus, following the same
 * flow as HomeMenuAdapter. The holder registers a throttled click that forwards the view, position
 * and item to itemClickListener. bindData prefers the ScenesManager scene for the item's type and
 * falls back to CleanupToolItem fields or a decoded title.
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
import app.resources.ids.R
import app.main.wifi.ui.databinding.WifiItemMenuHomePlusBinding as MenuItemViews
import app.ui.base2.ItemClickAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class HomePlusMenuAdapter(val itemClickListener: ItemClickAdapter.OnItemClickListener<Event>) :
    BaseListAdapter<Event>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = androidx.databinding.DataBindingUtil.inflate<MenuItemViews>(inflater, R.layout.wifi_item_menu_home_plus, parent, false).root
        return ViewHolder(itemView)
    }

    inner class ViewHolder(itemView: View) : BaseViewHolder2(itemView) {

        init {
            itemView.throttleClickWith { v ->
                val layoutPosition = layoutPosition
                // The item is looked up by layoutPosition when the click happens, so it reflects
                // the row's current contents.
                val menuItem = adapter.items[layoutPosition] as Event
                itemClickListener.onItemClick(
                    v,
                    layoutPosition,
                    menuItem
                )
            }
        }

        override fun bindData(data: Any) {
            val homeMenuItem = data as Event
            val guide = ScenesManager.getInstance().getScene(homeMenuItem.type)
            // Without a scene for this type, only a CleanupToolItem can supply the icon, title and
            // subtitle.
            if (guide == null) {
                (binding as MenuItemViews).run {
                    if (data is CleanupToolItem) {
                        ivIcon.setImageResource(homeMenuItem.retries)
                        tvTitle.text = data.title
                        tvDesc.text = data.subtitle
                    } else {
                        // Other items receive just a title from StringDecoder, and the icon and
                        // description are not touched.
                        tvTitle.text = StringDecoder.decode(byteArrayOf(), 254)
                    }

                }
                return
            }
            (binding as MenuItemViews).run {
                ivIcon.setImageResource(homeMenuItem.retries)
                tvTitle.text = guide.sceneInfo.title
                tvDesc.text = guide.sceneInfo.desc
            }

        }
    }

}
