/*
 * Shows menu rows of ParcelableContentKey items, choosing an icon and a title by the item's
 * numeric type, and passes throttled row clicks to the adapter's item click listener. Each holder
 * sets its click handler once when created and looks up its item only when clicked, while binding
 * changes only the icon and title.
 */
package app.wifi.list.item.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import text.decode.StringDecoder as ByteStringDecoder
import app.base.databinding.BaseListAdapter
import app.wifi.list.item.R
import app.module.wifi.ui.databinding.WifiItemDialogMenuBinding as MenuItemBinding
import app.content.keys.ParcelableContentKey as ActionMenuKey
import app.net.sync.throttleClickWith
import text.decode.StringDecoder
import common.view.image.ext.loadImage

class WifiMenuAdapter : BaseListAdapter<ActionMenuKey>() {

    inner class MenuViewHolder(v: View) : BaseViewHolder2(v) {
        init {
            // The handler is set once per holder, so recycled holders keep a single one; the item
            // is read from adapter.items at click time by layoutPosition rather than kept from the
            // last bind.
            v.throttleClickWith {
                onItemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as ActionMenuKey)
            }
        }

        override fun bindData(data: Any) {
            data as ActionMenuKey
            // Types without a case fall to the empty else, so the row keeps the icon and title
            // from its previous binding.
            when (data.type) {
                4 -> {
                    (binding as MenuItemBinding).icon.loadImage(R.drawable.wifi_icon_pop_speed_up)
                    // The label bytes are xor-chained and decoded in place
                    var i = 11
                    val bytes = byteArrayOf()
                    // Walks from index 11 down to 1, xoring each byte with the one before it while
                    // that one is still encoded: for 12 bytes, bytes[11] ^= bytes[10] comes first
                    // and bytes[1] ^= bytes[0] last. With 11 bytes or fewer, i < bytes.size fails
                    // at once and nothing changes.
                    while (i >= 1 && i < bytes.size) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        i--
                    }
                    // Byte 0 has no byte before it, so it is xored with a fixed key, after the
                    // loop has used its encoded value.
                    if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 222).toByte()
                    (binding as MenuItemBinding).title.text = String(bytes, Charsets.UTF_8)
                }
                // The other cases decode through StringDecoder, imported under two names, with a
                // separate key for each type.
                12 -> {
                    (binding as MenuItemBinding).icon.loadImage(R.drawable.wifi_icon_pop_speed_test)
                    (binding as MenuItemBinding).title.text = StringDecoder.decode(byteArrayOf(), 174)
                }
                1007 -> {
                    (binding as MenuItemBinding).icon.loadImage(R.drawable.wifi_icon_pop_disconnect)
                    (binding as MenuItemBinding).title.text = ByteStringDecoder.decode(byteArrayOf(), 46)
                }
                1006 -> {
                    (binding as MenuItemBinding).icon.loadImage(R.drawable.wifi_icon_pop_report_fishing)
                    (binding as MenuItemBinding).title.text = StringDecoder.decode(byteArrayOf(), 77)
                }
                1005 -> {
                    (binding as MenuItemBinding).icon.loadImage(R.drawable.wifi_icon_pop_hotspot_info)
                    (binding as MenuItemBinding).title.text = ByteStringDecoder.decode(byteArrayOf(), 4)
                }
                9 -> {
                    (binding as MenuItemBinding).icon.loadImage(R.drawable.wifi_icon_pop_signal_boost)
                    (binding as MenuItemBinding).title.text = StringDecoder.decode(byteArrayOf(), 45)
                }
                1008 -> {
                    (binding as MenuItemBinding).icon.loadImage(R.drawable.wifi_icon_pop_password_connect)
                    (binding as MenuItemBinding).title.text = StringDecoder.decode(byteArrayOf(), 7)
                }
                11 -> {
                    (binding as MenuItemBinding).icon.loadImage(R.drawable.wifi_icon_pop_security)
                    (binding as MenuItemBinding).title.text = ByteStringDecoder.decode(byteArrayOf(), 139)
                }
                else -> {}
            }
        }
    }

    /**
     * Inflates the menu item binding without attaching it to the parent and wraps its root view.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        return MenuViewHolder(MenuItemBinding.inflate(inflater, viewGroup, false).root)
    }
}
