/*
 * Feeds a filterable dropdown from the cities list passed in; the database it also holds is not
 * read here. The filter trims and lowercases the typed text and keeps cities whose name or
 * lowercased pinyin starts with it. publishResults then replaces the adapter's contents with those
 * matches.
 */
package app.city.picker.lib.core.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import app.city.db.CityDatabase
import app.city.model.City

/** The search box's suggestions: the cities whose name or pinyin starts with the typed text. */
class JsonResponseConsumer(context: Context, private val cities: List<City>?, val cityDb: CityDatabase) :
    ArrayAdapter<City>(context, android.R.layout.simple_dropdown_item_1line, ArrayList()) {

    /**
     * Sets the row text to the city's name instead of the toString that ArrayAdapter would show.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        (super.getView(position, convertView, parent) as TextView).apply { text = getItem(position)?.name }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Null input becomes an empty key, and an empty key matches nothing, so clearing the
            // box empties the list. Names are compared as stored but pinyin is lowercased, so
            // typing "Bei" becomes "bei": it can match the pinyin "Beijing" but not a name stored
            // as "Beijing".
            val key = constraint?.toString()?.trim()?.lowercase().orEmpty()
            // A null cities list is treated as empty, so filtering then finds nothing.
            val found = if (key.isEmpty()) emptyList() else cities.orEmpty().filter {
                it.name?.startsWith(key) == true || it.pinyin?.lowercase()?.startsWith(key) == true
            }
            return FilterResults().apply { values = found; count = found.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            clear()
            addAll(results.values as List<City>)
            notifyDataSetChanged()
        }

        // Puts the chosen city's name into the text box, or empty text when the city has no name.
        override fun convertResultToString(resultValue: Any?): CharSequence = (resultValue as? City)?.name.orEmpty()
    }
}
