/*
 * Shows a list of cleanup tool tiles, one row per CleanupToolItem. The adapter inflates each row,
 * and its ViewHolder passes throttled clicks to the shared item click listener with the row's
 * current position and item. On bind, the holder loads the item's icon and then chooses a title
 * and background color by the item's numeric type. Type 511 also swaps the icon according to
 * TorchController.torchReady, and types with no branch get a default title and color.
 */
package app.cleanup.tools.menu.item

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.databinding.BaseListAdapter
import app.cleanup.tools.model.CleanupToolItem
import app.net.sync.throttleClickWith
import net.qandroidgu.uuctsbanana.R.layout as LayoutRes
import net.qandroidgu.uuctsbanana.R.drawable as SceneResources
import app.res.databinding.ItemToolMenuBinding
import app.torch.TorchController
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder
import common.view.image.ext.loadImage

class CleanupToolItemAdapter : BaseListAdapter<CleanupToolItem>() {

    /**
     * Passing parent with attachToRoot false lets the row take the parent's layout params while
     * the list attaches the view itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        run {
            val itemView = inflater.inflate(LayoutRes.cleanupx_tools_item_menu, parent, false)
            ViewHolder(itemView)
        }

    /**
     * Declared inner so the click handler can reach the outer adapter's onItemClickListener.
     */
    inner class ViewHolder(view: View) : BaseViewHolder(view) {

        init {
            // layoutPosition is read when the click happens, not when the holder is created, so a
            // recycled or moved row reports its current slot and item.
            view.throttleClickWith {
                // The cast throws ClassCastException if the items list holds anything other than
                // CleanupToolItem.
                onItemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as CleanupToolItem)
            }
        }

        override fun bindData(item: Any) {

            // This cast smart-casts item for the rest of the method and throws ClassCastException
            // for any other type.
            item as CleanupToolItem

            (mBinding as ItemToolMenuBinding).icon.loadImage(item.retries)

            // Every branch sets both the title and the background. Color.parseColor throws
            // IllegalArgumentException if the decoded text is not a color it accepts.
            when (item.type) {

                // The icon was already loaded above, so this branch either loads the same image
                // again or replaces it. torchReady is read only at bind time, so the tile changes
                // only when it is bound again.
                511 -> {
                    (mBinding as ItemToolMenuBinding).title.setText(StringDecoder.decode(byteArrayOf(), 72))
                    (mBinding as ItemToolMenuBinding).background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 205)))

                    // Flashlight tile shows the closed icon unless the torch is available
                    if(TorchController.torchReady) {
                        (mBinding as ItemToolMenuBinding).icon.loadImage(item.retries)
                    } else {
                        (mBinding as ItemToolMenuBinding).icon.loadImage(SceneResources.cleanup_icon_tools_flashlight_close)
                    }
                }
                111 -> {
                    (mBinding as ItemToolMenuBinding).title.setText(ByteStringDecoder.decode(byteArrayOf(), 118))
                    (mBinding as ItemToolMenuBinding).background.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 215)))
                }

                211 -> {
                    (mBinding as ItemToolMenuBinding).title.setText(StringDecoder.decode(byteArrayOf(), 167))
                    (mBinding as ItemToolMenuBinding).background.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 154)))
                }

                311 -> {
                    (mBinding as ItemToolMenuBinding).title.setText(StringDecoder.decode(byteArrayOf(), 240))
                    (mBinding as ItemToolMenuBinding).background.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 133)))
                }

                411 -> {
                    (mBinding as ItemToolMenuBinding).title.setText(StringDecoder.decode(byteArrayOf(), 101))
                    (mBinding as ItemToolMenuBinding).background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 206)))
                }

                611 -> {
                    (mBinding as ItemToolMenuBinding).title.setText(ByteStringDecoder.decode(byteArrayOf(), 81))
                    (mBinding as ItemToolMenuBinding).background.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 20)))
                }

                711 -> {

                    (mBinding as ItemToolMenuBinding).title.setText(ByteStringDecoder.decode(byteArrayOf(), 141))
                    (mBinding as ItemToolMenuBinding).background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 170)))
                }

                // Any type not matched by a branch, such as a new tool type, falls to the else
                // below and gets its title and color.
                811 -> {
                    (mBinding as ItemToolMenuBinding).title.setText(StringDecoder.decode(byteArrayOf(), 52))
                    (mBinding as ItemToolMenuBinding).background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 171)))
                }

                else -> {

                    (mBinding as ItemToolMenuBinding).title.setText(ByteStringDecoder.decode(byteArrayOf(), 171))
                    (mBinding as ItemToolMenuBinding).background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 18)))
                }
            }
        }
    }
}
