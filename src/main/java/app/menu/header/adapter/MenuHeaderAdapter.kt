/*
 * Shows Event items as menu header rows with an icon, a title and a subtitle. The text comes from
 * the scene that ScenesManager holds for the item's type; without one, a CleanupToolItem supplies
 * its own fields. Each row's clicks pass through throttleClickWith to the listener given to the
 * constructor.
 */
package app.menu.header.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.tools.model.CleanupToolItem
import app.net.sync.throttleClickWith
import app.network.config.Event
import app.resources.ids.R
import app.main.wifi.ui.databinding.WifiItemMenuHeaderBinding
import app.base.databinding.BaseListAdapter
import app.ui.base2.ItemClickAdapter.OnItemClickListener
import text.decode.StringDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager

internal class MenuHeaderAdapter constructor(val itemClickListener: OnItemClickListener<Event>) :
    BaseListAdapter<Event>() {

    /**
     * The parameter named parent is the inflater and viewType is the container; attachToRoot is
     * false, so RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: LayoutInflater, viewType: ViewGroup): RecyclerView.ViewHolder {
        // Bound by its layout id: the layout's tag alone is also claimed by another module's mapper
        return HeaderViewHolder(DataBindingUtil.inflate<WifiItemMenuHeaderBinding>(parent, R.layout.wifi_item_menu_header, viewType, false).root)
    }

    inner class HeaderViewHolder constructor(view: View) : BaseViewHolder2(view) {
        override fun bindData(data: Any) {
            // A non-Event item throws ClassCastException here.
            data as Event

            // A null result selects the fallback branch below.
            val scene = ScenesManager.instance.getScene(data.type)

            if (scene == null) {

                // No scene registered for this type: fall back to the item's own data
                if (data is CleanupToolItem) {
                    (binding as WifiItemMenuHeaderBinding).icon.setImageResource(data.retries)
                    (binding as WifiItemMenuHeaderBinding).title.text = (data as CleanupToolItem).title
                    (binding as WifiItemMenuHeaderBinding).subtitle.text = data.subtitle
                } else {
                    (binding as WifiItemMenuHeaderBinding).title.text = StringDecoder.decode(byteArrayOf(), 235)
                }

            } else {

                (binding as WifiItemMenuHeaderBinding).icon.setImageResource(data.retries)
                (binding as WifiItemMenuHeaderBinding).title.text = scene.sceneInfo.title
                (binding as WifiItemMenuHeaderBinding).subtitle.text = scene.sceneInfo.summary

            }

        }

        init {
            view.throttleClickWith({
                // The position is read when the click happens, so it names the row's current slot
                // rather than the one it had when the holder was created.
                val pos = layoutPosition
                itemClickListener.onItemClick(it, pos, adapter.items[pos] as Event)
            })
        }

    }


}
