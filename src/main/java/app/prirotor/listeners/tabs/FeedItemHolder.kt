package app.prirotor.listeners.tabs

import app.news.manager.NewsLoadManager

/** The tab page's load: asks the feed's source for the tabs and posts them to [NewsMultiViewModel.tabList]. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FeedItemHolder(model: NewsMultiViewModel, completion: Any?): suspend () -> Unit = {
    model.tabList.value = NewsLoadManager.getInstance().getLoader().loadTabs(model.type)
}
