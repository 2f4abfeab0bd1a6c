package app.wifi.list.item.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import text.decode.StringDecoder as ByteStringDecoder
import app.base.databinding.BaseListAdapter
import app.wifi.list.item.R
import app.module.wifi.ui.databinding.WifiItemDialogMenuBinding as MenuItemBinding
import app.wifi.list.item.model.ActionMenuKey
import app.net.sync.throttleClickWith
import text.decode.StringDecoder
import common.view.image.ext.loadImage

class WifiMenuAdapter : BaseListAdapter<ActionMenuKey>() {

    inner class MenuViewHolder(v: View) : BaseViewHolder2(v) {
        init {
            v.throttleClickWith {
                onItemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as ActionMenuKey)
            }
        }

        override fun bindData(data: Any) {
            data as ActionMenuKey
            when (data.type) {
                4 -> {
                    (mBinding as MenuItemBinding).icon.loadImage(R.drawable.wifi_icon_pop_speed_up)
                    // The label bytes are xor-chained and decoded in place
                    var i = 11
                    val bytes = byteArrayOf()
                    while (i >= 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        i--
                    }
                    bytes[0] = (bytes[0].toInt() xor 222).toByte()
                    (mBinding as MenuItemBinding).title.text = String(bytes, Charsets.UTF_8)
                }
                12 -> {
                    (mBinding as MenuItemBinding).icon.loadImage(R.drawable.wifi_icon_pop_speed_test)
                    (mBinding as MenuItemBinding).title.text = StringDecoder.decode(byteArrayOf(), 174)
                }
                1007 -> {
                    (mBinding as MenuItemBinding).icon.loadImage(R.drawable.wifi_icon_pop_disconnect)
                    (mBinding as MenuItemBinding).title.text = ByteStringDecoder.decode(byteArrayOf(), 46)
                }
                1006 -> {
                    (mBinding as MenuItemBinding).icon.loadImage(R.drawable.wifi_icon_pop_report_fishing)
                    (mBinding as MenuItemBinding).title.text = StringDecoder.decode(byteArrayOf(), 77)
                }
                1005 -> {
                    (mBinding as MenuItemBinding).icon.loadImage(R.drawable.wifi_icon_pop_hotspot_info)
                    (mBinding as MenuItemBinding).title.text = ByteStringDecoder.decode(byteArrayOf(), 4)
                }
                9 -> {
                    (mBinding as MenuItemBinding).icon.loadImage(R.drawable.wifi_icon_pop_signal_boost)
                    (mBinding as MenuItemBinding).title.text = StringDecoder.decode(byteArrayOf(), 45)
                }
                1008 -> {
                    (mBinding as MenuItemBinding).icon.loadImage(R.drawable.wifi_icon_pop_password_connect)
                    (mBinding as MenuItemBinding).title.text = StringDecoder.decode(byteArrayOf(), 7)
                }
                11 -> {
                    (mBinding as MenuItemBinding).icon.loadImage(R.drawable.wifi_icon_pop_security)
                    (mBinding as MenuItemBinding).title.text = ByteStringDecoder.decode(byteArrayOf(), 139)
                }
                else -> {}
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        return MenuViewHolder(inflater.inflate(R.layout.wifi_item_dialog_menu, viewGroup, false))
    }
}
