package app.mine.menu

import OooOo00.Ooo0Oo0.oOO0o00O.Ooooo.OooOo00_2
import OooOo00.Ooo0Oo0.oOO0o00O.oooo0oo0.oooOoOOO.oo0oo0oO.ooO0OoO_2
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

    public inner class DetailMenuViewHolder(itemView: View) : BaseViewHolder(itemView) {

        // Type 1 rows are 60dp tall and show a rounded avatar; other rows are 48dp tall.
        public override fun bindData(data: Envelope) {
            val entity = data
            (this.binding as ScenesState).setEnvelope(entity)
            val layoutParams = (this.binding as ScenesState).container.getLayoutParams()
            if (entity.type == 1) {
                val resources = App.baseAppComponent.application().resources
                val height = (BuilderDecoder.displayMetricsOf(byteArrayOf(), 211, resources).density * 60.0f + 0.5f).toInt()
                layoutParams.height = height
                val iconRes = R.drawable.mine_icon_avatar
                val request = (OooOo00.Ooo0Oo0.oOO0o00O.oo0oo0oO.OooOo00((this.binding as ScenesState).avatar)
                        as OooOo00.oOoOOooo.oOoOOooo.oOO0o00O.oOO0o00O.oO0000oO.oo0oo0oO)
                    .O0O00O0(entity.data)
                    .ooOoo0o0(iconRes)
                    .oOOOooOO(iconRes)
                val resources2 = App.baseAppComponent.application().resources
                val radius = (BuilderDecoder.displayMetricsOf(byteArrayOf(), 211, resources2).density * 60.0f + 0.5f).toInt()
                val options = OooOo00_2().o0o00OO0(ooO0OoO_2(radius), true)
                request.oooO0oO0(options).ooOoo0oo((this.binding as ScenesState).avatar)
            } else {
                val resources = App.baseAppComponent.application().resources
                val height2 = (BuilderDecoder.displayMetricsOf(byteArrayOf(), 211, resources).density * 48.0f + 0.5f).toInt()
                layoutParams.height = height2
            }
        }
    }
}
