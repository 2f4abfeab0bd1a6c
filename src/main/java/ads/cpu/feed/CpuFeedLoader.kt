package ads.cpu.feed

import android.content.Context
import app.di.providers.ApiClient
import app.di.providers.FeedContract

/** The content feed's source ([AdPresenter]) as the list's injectors make it: a feed source of a channel. */
class CpuFeedLoader(id: String, context: Context, placementId: String) :
    ApiClient.Api, FeedContract.Api by AdPresenter(id, context, placementId)
