/*
 * Shows Wi-Fi access points as list rows. onCreateViewHolder inflates the PostcardIntArg4 layout
 * and wraps its root in a WifiInfoViewHolder. Each holder sends throttled clicks on the row and on
 * its connect button to onItemClickListener. bindData binds the WifiApInfo into the layout and
 * picks a signal icon from its security type and signal level.
 */
package app.wifi.list.item.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.base.databinding.BaseListAdapter
import app.network.receiver.WifiApInfo
import net.qandroidgu.uuctsbanana.R.layout as ScreenInfo
import net.qandroidgu.uuctsbanana.R.drawable as WifiDrawables
import app.module.wifi.ui.databinding.WifiItemWifiInfoBinding as PostcardIntArg4
import app.net.sync.throttleClickWith

class WifiInfoBinder : BaseListAdapter<WifiApInfo>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        root: ViewGroup
    ): RecyclerView.ViewHolder {
        // The root is not attached here (false), because RecyclerView adds the row itself. The
        // holder later casts its binding to PostcardIntArg4, so the row must come from this
        // layout.
        val item = PostcardIntArg4.inflate(
            inflater,
            root, false
        ).root
        return WifiInfoViewHolder(item)
    }

    inner class WifiInfoViewHolder(itemView: View) : BaseViewHolder2(itemView) {

        init {
            // layoutPosition is read when the click happens, so the callback gets the row's
            // current index and that item, cast to WifiApInfo.
            itemView.throttleClickWith { view ->
                onItemClickListener?.onItemClick(
                    view,
                    layoutPosition,
                    adapter.items[layoutPosition] as WifiApInfo
                )
            }

            val binding1 = binding as PostcardIntArg4
            val connectButton: ImageView = binding1.connectButton

            // This reports the same position and item as a row click, so a listener can tell the
            // two apart only by the view it receives.
            connectButton.throttleClickWith { view ->
                onItemClickListener?.onItemClick(
                    view,
                    layoutPosition,
                    adapter.items[layoutPosition] as WifiApInfo
                )
            }
        }

        override fun bindData(data: Any) {
            val wifiApInfo = data as WifiApInfo

            (binding as PostcardIntArg4).bind(wifiApInfo)
            val signalLevel = wifiApInfo.signalLevel
            val binding2 = binding as PostcardIntArg4
            val signalIconImageView: ImageView = binding2.signalIcon
            // A securityType of exactly 1 selects the unlock icons, and any other value selects
            // the lock icons. The level mapping is reversed: 1 gives _4 and 4 gives _1. For
            // example, level 2 with securityType 3 gives wifi_icon_signal_lock_3, and level 0 or 5
            // falls to _0.
            val iconRes = if (wifiApInfo.securityType != 1) {
                // 加密图标
                when (signalLevel) {
                    1 -> WifiDrawables.wifi_icon_signal_lock_4
                    2 -> WifiDrawables.wifi_icon_signal_lock_3
                    3 -> WifiDrawables.wifi_icon_signal_lock_2
                    4 -> WifiDrawables.wifi_icon_signal_lock_1
                    else -> WifiDrawables.wifi_icon_signal_lock_0
                }
            } else {
                // 开放图标
                when (signalLevel) {
                    1 -> WifiDrawables.wifi_icon_signal_unlock_4
                    2 -> WifiDrawables.wifi_icon_signal_unlock_3
                    3 -> WifiDrawables.wifi_icon_signal_unlock_2
                    4 -> WifiDrawables.wifi_icon_signal_unlock_1
                    else -> WifiDrawables.wifi_icon_signal_unlock_0
                }
            }
            // The icon is set on every bind, so a recycled row never keeps the icon from its
            // previous item.
            signalIconImageView.setImageResource(iconRes)

        }
    }

}
