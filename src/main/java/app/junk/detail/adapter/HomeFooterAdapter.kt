/*
 * Renders a single footer row that joins the app name, a decoded separator, the day count and a
 * fixed suffix character into one line, with the day count shown in a decoded color. The adapter
 * inflates the footer layout, and its holder builds and styles the text each time an item is
 * bound.
 */
package app.junk.detail.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.progress.scope.SpanUtil
import app.base.databinding.BaseListAdapter
import app.context.utils.appResources
import net.qandroidgu.uuctsbanana.R.layout as LayoutRes
import app.res.ResourceIds
import app.core.junk.databinding.HomeFooterBinding
import text.decode.StringDecoder as ByteStringDecoder

class HomeFooterAdapter : BaseListAdapter<Int>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = HomeFooterBinding.bind(inflater.inflate(LayoutRes.scenes_item_home_footer, parent, false)).root
        return HomeFooterViewHolder(view)
    }

    inner class HomeFooterViewHolder(itemView: View) : BaseListAdapter<Int>.BaseViewHolder2(itemView) {
        override fun bindData(item: Any) {
            // The item is read through toString(), so an Int of 7 becomes "7", and that string is
            // both placed in the text and used as the part to color.
            val mDays = item.toString()
            val content = "${appResources.getText(ResourceIds.app_name)}${ByteStringDecoder.decode(byteArrayOf(), 170)}$mDays\u5929"
            // SpanUtil gets the full text, the day-count string as its only target, and a color
            // from Color.parseColor, which throws IllegalArgumentException if the decoded text is
            // not a color format it accepts.
            val spanned = SpanUtil.applyForegroundColor(
                content,
                arrayOf(mDays),
                Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 158))
            )
            (binding as HomeFooterBinding).tvContent.text = spanned
        }
    }
}
