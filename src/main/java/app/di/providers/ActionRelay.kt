/*
 * Adapts feed item clicks into the fragment's onAction, passing the clicked item and its possibly
 * null view straight through.
 */
package app.di.providers

import android.view.View
import app.feed.adapter.OnItemClickListener

class ActionRelay(val listener: NewsFeedListFragment) : OnItemClickListener {

    override fun onItemClick(item: AdDetailHost, view: View?) {
        listener.onAction(item, view)
    }
}
