package app.di.providers

import app.core.base.ui.host.config.ConfigHolder
import app.feed.request.FeedRequest

class FeedEntry(
    val pageToken: String,
    val request: FeedRequest,
    @JvmField val title: String
)
{
    /** The host config of the list page this entry's providers make ([ContextProvider], [ModuleObjectProvider]). */
    @JvmField
    var configHolder: ConfigHolder? = null
}
