/*
 * Renders Envelope rows, binding each one through the ScenesState binding and setting the row
 * container's height by type. Type 1 rows load the envelope's data into the avatar view with
 * Glide, using a placeholder and error drawable and a rounded-corner transform.
 */
package app.mine.menu

import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseComponent as App
import text.decode.StringDecoder as BuilderDecoder
import app.base.databinding.BaseListAdapter
import app.ui.feature.mine.R
import app.payment.batch.Envelope
import app.ui.feature.mine.databinding.ScenesState

public class DetailMenuAdapter : BaseListAdapter<Envelope>() {

    public override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.mine_item_menu_detail, parent, false)
        return DetailMenuViewHolder(itemView)
    }

    public inner class DetailMenuViewHolder(itemView: View) : BindingViewHolder<Envelope, ScenesState>(itemView) {

        // Type 1 rows are 60dp tall and show a rounded avatar; other rows are 48dp tall.
        public override fun bindData(data: Envelope) {
            val entity = data
            (this.binding as ScenesState).setEnvelope(entity)
            val layoutParams = (this.binding as ScenesState).container.getLayoutParams()
            if (entity.type == 1) {
                val resources = App.baseAppComponent.application().resources
                // Converts dp to pixels with rounding: at density 2.0, 2.0 × 60 + 0.5 = 120.5,
                // which truncates to 120 px.
                val height = (BuilderDecoder.displayMetricsOf(byteArrayOf(), 211, resources).density * 60.0f + 0.5f).toInt()
                // The height is written into the params object fetched above, so no new params
                // object is created.
                layoutParams.height = height
                val iconRes = R.drawable.mine_icon_avatar
                // The same drawable is used for both placeholder and error, so the avatar icon
                // shows while loading and again if the load fails.
                val request = (com.bumptech.glide.Glide.with((this.binding as ScenesState).avatar)
                        as com.bumptech.glide.RequestManager)
                    .load(entity.data)
                    .placeholder(iconRes)
                    .error(iconRes)
                val resources2 = App.baseAppComponent.application().resources
                // The corner radius uses the same 60dp conversion as the row height, for example
                // 120 px at density 2.0.
                val radius = (BuilderDecoder.displayMetricsOf(byteArrayOf(), 211, resources2).density * 60.0f + 0.5f).toInt()
                val options = RequestOptions().transform(RoundedCorners(radius))
                request.apply(options).into((this.binding as ScenesState).avatar)
            } else {
                val resources = App.baseAppComponent.application().resources
                // Rounds 48dp the same way: at density 3.0, 3.0 × 48 + 0.5 = 144.5, which becomes
                // 144 px.
                val height2 = (BuilderDecoder.displayMetricsOf(byteArrayOf(), 211, resources).density * 48.0f + 0.5f).toInt()
                layoutParams.height = height2
            }
        }
    }
}
