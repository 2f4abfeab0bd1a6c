package feed

/** A feed loader's source of pages: the feed's data source that the injectors hand ([app.di.providers.ApiClient.Api]). */
typealias FeedApi = app.di.providers.ApiClient.Api
