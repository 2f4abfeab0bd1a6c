package app.di.providers

import app.feed.request.FeedRequest

class FeedEntry(
    val pageToken: String,
    val request: FeedRequest,
    @JvmField val title: String
)
