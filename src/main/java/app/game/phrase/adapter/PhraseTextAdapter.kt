/*
 * Shows a list of SearchOptions as rows with an icon and a text, with no click handling. Each bind
 * writes the row's position into the item's count field. The bind then picks a display from the
 * item's state. A null entry shows only the icon. An empty name hides both views. An enabled item
 * gets the sel icon and shows its note. Any other item gets the nor icon and shows its name.
 */
package app.game.phrase.adapter

import net.qandroidgu.uuctsbanana.R.drawable as PhraseDrawable
import net.qandroidgu.uuctsbanana.R.id as PhraseId
import net.qandroidgu.uuctsbanana.R.layout as PhraseLayout
import app.options.SearchOptions
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.progress.scope.ScopeUtil as LazyFactory

class PhraseTextAdapter(
    @JvmField var phrases: MutableList<SearchOptions>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return phrases?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PhraseTextViewHolder
        val phrase = phrases?.get(position)
        // A null entry makes the icon visible without setting a drawable, so a recycled row keeps
        // the image it last showed.
        if (phrase == null) {
            holder.icon.visibility = View.VISIBLE
            holder.text.visibility = View.GONE
        } else {
            // Remember where the item is bound in the list
            phrase.count = position
            // TextUtils.isEmpty is true for both null and "", so either kind of name collapses the
            // row's views while the row keeps its slot.
            if (TextUtils.isEmpty(phrase.name)) {
                holder.icon.visibility = View.GONE
                holder.text.visibility = View.GONE
            } else {
                holder.icon.visibility = View.VISIBLE
                // Enabled rows show the note instead of the name: with name "A" and note "B" the
                // row reads B. An empty note hides the text, leaving only the sel icon.
                if (phrase.enabled) {
                    LazyFactory.setDrawable(holder.icon, PhraseDrawable.phrase_icon_text_sel)
                    if (!TextUtils.isEmpty(phrase.note)) {
                        holder.text.visibility = View.VISIBLE
                        holder.text.text = phrase.note
                    } else {
                        holder.text.visibility = View.GONE
                    }
                } else {
                    // Disabled rows always show the name, even when a note is set.
                    holder.text.visibility = View.VISIBLE
                    holder.text.text = phrase.name
                    LazyFactory.setDrawable(holder.icon, PhraseDrawable.phrase_icon_text_nor)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root: View = LayoutInflater.from(parent.context)
            .inflate(PhraseLayout.game_phrase_item_phrase, parent, false)
        return PhraseTextViewHolder(root)
    }

    /**
     * This is a nested class, not an inner one, so it holds no adapter reference and only caches
     * the two views.
     */
    class PhraseTextViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        @JvmField
        val icon: AppCompatImageView = itemView.findViewById(PhraseId.item_phrase_iv)

        @JvmField
        val text: AppCompatTextView = itemView.findViewById(PhraseId.item_phrase_tv)
    }
}
