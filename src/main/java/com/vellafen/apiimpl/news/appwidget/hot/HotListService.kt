/*
 * Backs a home-screen collection widget whose rows list hot keywords. The service gives each host
 * request a new HotListFactory. That factory copies the items and pageNumber from
 * HotWidgetProvider's cache when it is created and again on every data-set change, then builds one
 * RemoteViews per row on demand. A row with a subtitle shows its rank, the keyword and a click
 * fill-in intent. A row without one shows an empty-state message chosen by pageNumber.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import app.image.log.Logger as AdLogger
import app.view.card.PanelState
import app.core.feature.widget.R
import app.widget.hot.HotNewsItemViews
import text.decode.StringDecoder as ByteStringDecoder
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import text.decode.StringDecoder

class HotListService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return HotListFactory(this)
    }

    class HotListFactory(context: Context) : RemoteViewsFactory {

        /**
         * Read by getViewAt. While it is null, every row renders as empty.
         */
        var hotItems: List<PanelState>? = null
        /**
         * Copied from the cache's pageNumber. Values 1 and 2 pick the two empty-row texts, and any
         * other value gives blank text.
         */
        var emptyType = 0

        override fun onCreate() {
            AdLogger.info(StringDecoder.decode(byteArrayOf(), 230), StringDecoder.decode(byteArrayOf(), 12))
            val state = HotWidgetProvider.getCache()
            emptyType = state.pageNumber
            hotItems = state.items
        }

        override fun onDataSetChanged() {
            AdLogger.info(StringDecoder.decode(byteArrayOf(), 157), StringDecoder.decode(byteArrayOf(), 85))
            val state = HotWidgetProvider.getCache()
            emptyType = state.pageNumber
            hotItems = state.items
        }

        override fun onDestroy() {
            AdLogger.info(StringDecoder.decode(byteArrayOf(), 1), ByteStringDecoder.decode(byteArrayOf(), 248))
        }

        override fun getCount(): Int {
            // The row count is fixed at 8 whatever the list size. Positions past the end of
            // hotItems get null from getOrNull and render as empty rows.
            return 8
        }

        override fun getViewAt(position: Int): RemoteViews {
            val item = hotItems?.getOrNull(position)
            AdLogger.info(StringDecoder.decode(byteArrayOf(), 159), ByteStringDecoder.decode(byteArrayOf(), 116) + item)

            val views = HotNewsItemViews()
            // A null item, or a null or empty subtitle, takes the empty branch, so item!! below
            // only runs on a non-null item.
            if (!item?.subtitle.isNullOrEmpty()) {
                views.setViewVisibility(R.id.item_hot_layout, View.VISIBLE)
                views.setViewVisibility(R.id.item_empty_tv, View.GONE)

                views.setTextViewText(
                    R.id.item_hot_text_tv,
                    "${position + 1}${StringDecoder.decode(byteArrayOf(), 102)}${item!!.subtitle}"
                )
                // Only the first row makes item_hot_keyword_tv visible.
                views.setViewVisibility(
                    R.id.item_hot_keyword_tv,
                    if (position == 0) View.VISIBLE else View.GONE
                )

                // 点击时通过 fill-in Intent 携带热词
                views.setOnClickFillInIntent(
                    R.id.item_hot_layout,
                    Intent().apply {
                        val bundle = Bundle()
                        bundle.putString(StringDecoder.decode(byteArrayOf(), 83), item.subtitle)
                        putExtras(bundle)
                    }
                )
            } else {
                views.setViewVisibility(R.id.item_hot_layout, View.GONE)
                views.setViewVisibility(R.id.item_empty_tv, View.VISIBLE)

                views.setTextViewText(
                    R.id.item_empty_tv,
                    when (emptyType) {
                        1 -> ByteStringDecoder.decode(byteArrayOf(), 229)
                        2 -> ByteStringDecoder.decode(byteArrayOf(), 113)
                        else -> ""
                    }
                )
            }
            return views
        }

        /**
         * Returning null lets the host use its default loading view.
         */
        override fun getLoadingView(): RemoteViews? {
            return null
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        /**
         * IDs are just positions and hasStableIds is false, so the host does not use them to track
         * rows across refreshes.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            return false
        }

        companion object {
            init {
                StringDecoder.decode(byteArrayOf(), 207)
            }
        }
    }
}
