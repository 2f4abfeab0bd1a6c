/*
 * Renders City items, grouped by their code, in a RecyclerView fed by SimpleBaseAdapter. Each cell
 * is built in code as a vertical pair of text views: a coloured letter header above a 16dp name.
 * bindItem shows the header only on the first item of each run of equal codes. The list must
 * therefore already be sorted by code for each letter to appear once.
 */
package app.city.picker.lib.core.adapter

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.city.model.City
import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter

/** The city list: each city under its letter, the letter shown where a new one starts. */
class CityAdapter(private val context: Context, private val letterColor: Int) : SimpleBaseAdapter<City>() {

    class Holder(val root: LinearLayout, val letter: TextView, val name: TextView) : RecyclerView.ViewHolder(root)

    override fun createItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        /**
         * Converts 12dp to pixels: at density 3.0 this is 36 px, and the header gets half of that,
         * 18 px, at top and bottom.
         */
        val pad = (12 * context.resources.displayMetrics.density).toInt()
        val letter = TextView(context).apply { setTextColor(letterColor); setPadding(pad, pad / 2, pad, pad / 2) }
        val name = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f); setPadding(pad, pad, pad, pad) }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            addView(letter)
            addView(name)
        }
        return Holder(root, letter, name)
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, item: City, position: Int) {
        holder as Holder
        holder.name.text = item.name
        holder.letter.text = item.code
        // Compares each item with the one before it: codes A, A, B show headers at positions 0 and
        // 2 only. Position 0 always shows a header, which also keeps index -1 from being read.
        holder.letter.visibility = if (position == 0 || list[position - 1].code != item.code) TextView.VISIBLE else TextView.GONE
    }
}
