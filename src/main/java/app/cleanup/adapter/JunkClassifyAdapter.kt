/*
 * Shows junk categories as rows with a box, a label and a size count. Each holder registers itself
 * once, in init, as the throttled click listener of its box. bindData then only refreshes the box
 * drawable and the text from a JsonResponseConsumer item. A click reports the view, the holder's
 * layoutPosition and the item at that position to onItemClickListener, if one is set.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.databinding.BaseListAdapter
import app.cache.CacheSettings
import net.qandroidgu.uuctsbanana.R.drawable as DrawableIds
import net.qandroidgu.uuctsbanana.R.layout as LayoutIds
import app.module.clean.binding.CleanupItemJunkClassifyBinding as ClickListener
import app.clean.model.Query2 as JsonResponseConsumer
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as StringDecryptor
import app.net.sync.throttleClick

class JunkClassifyAdapter : BaseListAdapter<JsonResponseConsumer>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup):
            RecyclerView.ViewHolder =
        JunkClassifyViewHolder(ClickListener.inflate(inflater, parent, false).root)

    inner class JunkClassifyViewHolder(view: View) :
        BaseViewHolder2(view), View.OnClickListener {

        // The listener is registered once per holder instead of in bindData, because onClick looks
        // up the item by position when the click happens.
        init {
            (binding as ClickListener).box.throttleClick(this)
        }

        override fun bindData(item: Any) {
            val b        = binding as ClickListener
            val model    = item as JsonResponseConsumer

            // When enabled is true the box uses the selected drawable; otherwise it uses the
            // normal one.
            b.box.setBackgroundResource(
                if (model.enabled) DrawableIds.cleanup_box_round_sel
                else               DrawableIds.cleanup_box_round_nor
            )
            b.title.text = model.label
            // 数值与单位分两段拼接
            b.count.text = StringDecryptor.newBuilder(byteArrayOf(), 154, b.count)
                .append(ByteStringDecoder.decode(byteArrayOf(), 252))
                .append(
                    CacheSettings.formatSize(model.timeout)
                )
                .append(
                    CacheSettings.formatUnit(model.timeout)
                )
                .toString()
        }

        // The reported item is taken from the adapter's items at layoutPosition when the click
        // happens, not captured during binding, so it follows the holder's current position.
        override fun onClick(v: View) {
            onItemClickListener?.onItemClick(
                v,
                layoutPosition,
                this@JunkClassifyAdapter.adapter.items[layoutPosition]
                        as JsonResponseConsumer
            )
        }
    }
}
