package presentation

/** The news list's presenter: the view contract its injectors hand it ([app.di.providers.Contracts.ViewContract]). */
typealias FeedPresenter = app.di.providers.Contracts.ViewContract
