/*
 * Shows a list of ParcelItem rows as menu entries. Each row is inflated from a layout and bound
 * through data binding. The item's type picks either a Lottie animation or a static drawable for
 * the row. Throttled row clicks go to the adapter's item click listener.
 */
package app.mine.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.base.databinding.BaseListAdapter
import app.mine.databinding.MineMenuBinding
import app.net.sync.throttleClickWith
import app.payment.batch.ParcelItem
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

class MineMenuAdapter : BaseListAdapter<ParcelItem>(){


    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val rootView = layoutInflater.inflate(R.layout.mine_item_menu,parent,false)
        return MineMenuViewHolder(rootView)
    }

    /**
     * Inner so the holder can reach the enclosing adapter's onItemClickListener.
     */
    inner class MineMenuViewHolder(rootView: View) : BindingViewHolder<ParcelItem, MineMenuBinding>(rootView) {

        init {
            // Forwards throttled clicks on the row to the adapter's item click listener
            rootView.throttleClickWith {
                // The position is read when the click happens, not at bind time, so the item
                // passed is the one now at this row. With no listener set, the click does nothing.
                onItemClickListener?.onItemClick(it,layoutPosition,
                    adapter.getList()[layoutPosition] as ParcelItem
                )
            }
        }

        override fun bindData(item: ParcelItem) {
            val binding = binding as MineMenuBinding
            binding.bean = item
            // Types 0 and 2 show a Lottie animation, the others a static icon
            when(item.type){
                0 -> {
                    playAnimation(StringDecoder.decode(byteArrayOf(), 158),ByteStringDecoder.decode(byteArrayOf(), 250))
                }
                1->{
                    showIcon(R.drawable.mine_icon_lottery_card)
                }
                2->{
                    playAnimation(ByteStringDecoder.decode(byteArrayOf(), 123),ByteStringDecoder.decode(byteArrayOf(), 87))
                }
                3->{
                    showIcon(R.drawable.mine_icon_phrase)
                }
                4 -> {
                    showIcon(R.drawable.mine_icon_setting)
                }
                5->{
                    showIcon(R.drawable.mine_icon_about)
                }
            }
        }


        /**
         * The asset folder is set before setAnimation, so images the animation refers to are
         * looked up in that folder.
         */
        fun playAnimation(json:String,path:String){
            (binding as MineMenuBinding).staticIcon.isVisible = false
            (binding as MineMenuBinding).lottieIcon.isVisible = true
            (binding as MineMenuBinding).lottieIcon.imageAssetsFolder = path
            (binding as MineMenuBinding).lottieIcon.setAnimation(json)
        }

        /**
         * Both views are toggled on every bind because a reused holder may still be showing the
         * animation.
         */
        fun showIcon(@DrawableRes staticIcon:Int){
            (binding as MineMenuBinding).lottieIcon.isVisible = false
            (binding as MineMenuBinding).staticIcon.isVisible = true
            (binding as MineMenuBinding).staticIcon.setImageResource(staticIcon)
        }

    }
}
