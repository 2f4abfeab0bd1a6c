package app.di.providers

/** A store of a news list page's dependencies: it hands a list page its view-model factory and presenter. */
interface Store {
    fun inject(newsFeedListFragment: NewsFeedListFragment)
}
