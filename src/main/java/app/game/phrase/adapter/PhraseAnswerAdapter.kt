/*
 * Shows a list of ScanOptions as rows with a text and an icon, and reports taps on a row to a
 * listener. The row text comes from each item's filter. The icon depends on whether the item's
 * recursive flag is true. Each bind also writes the row's position into the item's limit field. A
 * row tap passes through throttleClick to the view holder, which sends the view, the layout
 * position and the item at that position to the listener. A null list gives zero rows.
 */
package app.game.phrase.adapter

import net.qandroidgu.uuctsbanana.R.drawable as PhraseDrawable
import net.qandroidgu.uuctsbanana.R.id as PhraseId
import net.qandroidgu.uuctsbanana.R.layout as PhraseLayout
import app.options.ScanOptions
import app.net.sync.throttleClick
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.progress.scope.ScopeUtil as LazyFactory

class PhraseAnswerAdapter(
    @JvmField var answers: MutableList<ScanOptions>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * While this is null, row taps are ignored.
     */
    @JvmField
    var listener: OnAnswerClickListener? = null

    override fun getItemCount(): Int {
        return answers?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes every holder came from onCreateViewHolder; any other holder type throws
        // ClassCastException here.
        holder as AnswerViewHolder
        val item = answers?.get(position)
        // Remember where the item is bound in the list
        item?.limit = position
        holder.text.text = item?.filter
        // Comparing with true treats a null item or a false flag alike, so both get the nor icon.
        if (item?.recursive == true) {
            LazyFactory.setDrawable(holder.icon, PhraseDrawable.phrase_icon_answer_sel)
        } else {
            LazyFactory.setDrawable(holder.icon, PhraseDrawable.phrase_icon_answer_nor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root: View = LayoutInflater.from(parent.context).inflate(
            PhraseLayout.game_phrase_item_phrase_answer, parent, false
        )
        return AnswerViewHolder(root)
    }

    inner class AnswerViewHolder(root: View) : RecyclerView.ViewHolder(root),
        View.OnClickListener {
        @JvmField
        var icon: AppCompatImageView = itemView.findViewById(PhraseId.item_phrase_answer_iv)

        @JvmField
        var text: AppCompatTextView = itemView.findViewById(PhraseId.item_phrase_answer_tv)

        init {
            // The whole row is the click target, and this holder is its handler.
            root.throttleClick(this)
        }

        override fun onClick(v: View) {
            // The item is read from answers when the tap happens, so it reflects the list's
            // contents then, not at bind time.
            listener?.onItemClick(v, layoutPosition, answers?.get(layoutPosition))
        }

    }

    interface OnAnswerClickListener {
        fun onItemClick(v: View?, position: Int, item: ScanOptions?)
    }
}
