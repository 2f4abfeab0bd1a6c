/*
 * Shows a list of Token items as cleanup rows, each with an icon, title and subtitle picked from
 * the item's type. onCreateViewHolder inflates the row binding and wraps its root in a
 * CleanupItemViewHolder. That holder sets up a throttled click on the row's button once, when it
 * is created, and fills the views in bindData. A click goes to the adapter's onItemClickListener
 * with the row position and the Token at that position.
 */
package app.cleanup.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.databinding.BaseListAdapter
import com.app.feature.cleanup.R
import base.App.AppHolder.JsonResponseConsumer.ConsentConfig.CleanupItemPointBinding as CleanupItemBinding
import app.net.sync.throttleClickWith
import app.network.config.Token
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

class CleanupItemAdapter : BaseListAdapter<Token>() {

    /**
     * Every call inflates a new binding without attaching it to group, because RecyclerView
     * attaches the row view itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        return CleanupItemViewHolder(CleanupItemBinding.inflate(inflater, group, false).root)
    }

    inner class CleanupItemViewHolder(view: View) : BaseListAdapter<Token>.BindingViewHolder<Token, CleanupItemBinding>(view) {
        init {
            // The listener is set once per holder, so the position and item are read when the
            // click happens, not when the row was bound. This keeps clicks pointing at the right
            // item after rows move.
            throttleClickWith(mBinding.button) {
                onItemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as Token)
            }
        }

        override fun bindData(data: Token) {
            // Icon and texts depend on the point's type; unknown types leave the row unchanged
            when (data.type) {
                // The branches are tried from top to bottom against decoded type keys, and the
                // first equal key wins.
                StringDecoder.decode(byteArrayOf(), 166) -> {
                    mBinding.icon.setImageResource(R.drawable.cleanup_icon_point_clean_alert)
                    mBinding.title.setText(StringDecoder.decode(byteArrayOf(), 128))
                    mBinding.subtitle.setText(StringDecoder.decode(byteArrayOf(), 69))
                }

                StringDecoder.decode(byteArrayOf(), 46) -> {
                    mBinding.icon.setImageResource(R.drawable.cleanup_icon_point_auto_clean)
                    // ByteStringDecoder is an import alias of StringDecoder, so this branch uses
                    // the same decoder as the others.
                    mBinding.title.setText(ByteStringDecoder.decode(byteArrayOf(), 43))
                    mBinding.subtitle.setText(ByteStringDecoder.decode(byteArrayOf(), 255))
                }

                StringDecoder.decode(byteArrayOf(), 39) -> {
                    mBinding.icon.setImageResource(R.drawable.cleanup_icon_point_win)
                    mBinding.title.setText(StringDecoder.decode(byteArrayOf(), 247))
                    mBinding.subtitle.setText(StringDecoder.decode(byteArrayOf(), 44))
                }

                ByteStringDecoder.decode(byteArrayOf(), 164) -> {
                    // This type shares the icon of the branch above and differs only in its texts.
                    mBinding.icon.setImageResource(R.drawable.cleanup_icon_point_win)
                    mBinding.title.setText(StringDecoder.decode(byteArrayOf(), 150))
                    mBinding.subtitle.setText(StringDecoder.decode(byteArrayOf(), 98))
                }

                StringDecoder.decode(byteArrayOf(), 226) -> {
                    mBinding.icon.setImageResource(R.drawable.cleanup_icon_point_notify)
                    mBinding.title.setText(StringDecoder.decode(byteArrayOf(), 38))
                    mBinding.subtitle.setText(StringDecoder.decode(byteArrayOf(), 45))
                }
            }
        }
    }
}
