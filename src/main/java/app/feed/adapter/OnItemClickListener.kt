/*
 * A single-method callback for a clicked feed item and its nullable view.
 */
package app.feed.adapter

import app.di.providers.FeedItemBase

import android.view.View

fun interface OnItemClickListener {
    fun onItemClick(item: FeedItemBase, view: View?)
}
