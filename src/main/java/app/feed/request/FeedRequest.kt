package app.feed.request

/** The request a feed page loads its list with ([app.di.providers.FeedEntry] carries it). */
class FeedRequest
