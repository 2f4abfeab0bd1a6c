package app.di.providers

import base.ui.fragment.ActivityProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import presentation.FeedPresenter

// The news list page's dependencies, made as its dagger component would: its module (the list's category and host
// activity), the list's params, its presenter (the news state reporter) and its view-model factory.

class NewsFeedModule(val category: String, val activityProvider: ActivityProvider)

class PresenterModule {
    fun providePresenter(store: FeedPresenter): FeedPresenter = store
}

class CategoryFactory(private val module: NewsFeedModule) : Factory<String> {
    override fun get(): String = module.category
}

class ParamsFactory(private val category: Provider<String>) : Factory<NewsFeedRepository.Params> {
    override fun get() = NewsFeedRepository.Params(category.get())
}

class ActivityProviderFactory(private val module: NewsFeedModule) : Factory<ActivityProvider> {
    override fun get(): ActivityProvider = module.activityProvider
}

/** The presenter's store: the news state reporter ([ObjectProvider]'s). */
class PresenterStoreFactory : Factory<FeedPresenter> {
    override fun get(): FeedPresenter = NewsStateReporter()

    object InstanceHolder {
        @JvmField
        val INSTANCE = PresenterStoreFactory()
    }
}

class PresenterFactory(
    private val module: PresenterModule,
    private val store: Provider<FeedPresenter>
) : Factory<FeedPresenter> {
    override fun get(): FeedPresenter =
        Preconditions.checkNotNullFromProvides(module.providePresenter(store.get()))
}

class NewsFeedFactoryProvider(
    private val params: Provider<NewsFeedRepository.Params>,
    private val presenter: Provider<FeedPresenter>,
    private val activityProvider: Provider<ActivityProvider>
) : Factory<NewsFeedListFragment.Factory> {
    override fun get() = NewsFeedListFragment.Factory(params.get(), presenter.get(), activityProvider.get())
}
