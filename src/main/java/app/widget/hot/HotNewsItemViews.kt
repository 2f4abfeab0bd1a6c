/*
 * Builds RemoteViews for one hot-news row from the news_item_hot layout.
 */
package app.widget.hot

import android.widget.RemoteViews
import core.modules.apiimpl.news.R
import app.storage4.AppContext

class HotNewsItemViews : RemoteViews(AppContext.getContext().packageName, R.layout.news_item_hot) {
}
