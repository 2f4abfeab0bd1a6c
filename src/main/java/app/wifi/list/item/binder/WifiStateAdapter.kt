/*
 * Shows one row that describes a WifiState. The view holder picks the status text by the state's
 * ordinal. For ordinals 3, 5 and 6 it also shows an action button, and clicks on it are reported
 * through onItemClickListener along with the row's position and item. The click handler is set
 * once per holder in init, but bindData runs again on every rebind. That is why each branch sets
 * the button's visibility, even the branches that hide it.
 */
package app.wifi.list.item.binder

import app.core.scene.wifi.R
import app.module.wifi.ui.databinding.WifiItemWifiStateBinding as WifiStateItemBinding
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder
import app.base.databinding.BaseListAdapter
import app.net.sync.throttleClickWith
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vellafen.sceneslib.manager.network.WifiState

class WifiStateAdapter : BaseListAdapter<WifiState>() {

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        return WifiStateViewHolder(
            WifiStateItemBinding.inflate(
                layoutInflater,
                parent,
                false
            ).root
        )
    }


    inner class WifiStateViewHolder(itemView: View) :
        BaseViewHolder2(itemView) {
        /**
         * The binding is cast once, when the holder is built, so that both the click handler and
         * bindData use the same typed reference.
         */
        val mBinding = binding as WifiStateItemBinding

        init {
            // At click time the item is read from adapter.items at layoutPosition, not from a
            // value captured when the row was bound. This keeps the reported item in step with the
            // row after it is recycled or the list changes.
            mBinding.actionButton.throttleClickWith { target ->
                onItemClickListener?.onItemClick(
                    target,
                    layoutPosition,
                    adapter.items[layoutPosition] as WifiState
                )
            }
        }

        override fun bindData(data: Any) {
            val item = data as WifiState
            // Branches follow the declaration order of WifiState.
            when (item.ordinal) {
                0 -> {
                    mBinding.statusText.text = StringDecoder.decode(byteArrayOf(), 137)
                    mBinding.actionButton.visibility = View.GONE
                }
                1 -> {
                    mBinding.statusText.text = ByteStringDecoder.decode(byteArrayOf(), 196)
                    mBinding.actionButton.visibility = View.GONE
                }
                2 -> {
                    mBinding.statusText.text = StringDecoder.decode(byteArrayOf(), 28)
                    mBinding.actionButton.visibility = View.GONE
                }
                // Branches that show the button set its label first, so it never appears with the
                // label left over from an earlier state.
                3 -> {
                    mBinding.statusText.text = StringDecoder.decode(byteArrayOf(), 77)
                    mBinding.actionButton.text = ByteStringDecoder.decode(byteArrayOf(), 176)
                    mBinding.actionButton.visibility = View.VISIBLE
                }
                4 -> {
                    mBinding.statusText.text = StringDecoder.decode(byteArrayOf(), 210)
                    mBinding.actionButton.visibility = View.GONE
                }
                5 -> {
                    mBinding.statusText.text = ByteStringDecoder.decode(byteArrayOf(), 44)
                    mBinding.actionButton.text = ByteStringDecoder.decode(byteArrayOf(), 120)
                    mBinding.actionButton.visibility = View.VISIBLE
                }
                6 -> {
                    mBinding.statusText.text = StringDecoder.decode(byteArrayOf(), 112)
                    mBinding.actionButton.text = ByteStringDecoder.decode(byteArrayOf(), 3)
                    mBinding.actionButton.visibility = View.VISIBLE
                }
                else -> {
                    // Any ordinal above 6 ends up here, with a fixed status text and no button.
                    mBinding.statusText.text = StringDecoder.decode(byteArrayOf(), 191)
                    mBinding.actionButton.visibility = View.GONE
                }
            }

        }
    }
}
