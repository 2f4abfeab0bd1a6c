/*
 * Assembles the providers that give a NewsFeedListFragment its view-model factory and presenter,
 * then injects both. The CpuFeedMerger is built from FeedEntry-backed leaf providers, as in
 * AltConfigInjector. Here, however, the presenter comes from an InitializingProvider built from
 * the ServiceLocator and the shared ObjectProvider instance. The cached presenter provider feeds
 * BundleProvider and is also read directly by inject, so the factory and the presenter field draw
 * from the same source.
 */
package app.di.providers;

import android.content.Context;

import app.core.base.ui.host.config.ConfigHolder;
import ads.cpu.feed.CpuFeedLoader;
import app.di.providers.ads.cpu.feed.CpuFeedMerger;
import inject.core.ValueProvider;
import scope.cache.CachingProvider;

public final class ConfigInjector extends AbstractTabPage {
  public ValueProvider<String> nameProvider;
  public ValueProvider<Context> contextProvider;
  public ValueProvider<String> stringProvider;
  public ValueProvider<CpuFeedLoader> cacheProvider;
  public ValueProvider<Contracts.ViewContract> secondaryProvider;
  public ValueProvider<ConfigHolder> tertiaryProvider;
  public ValueProvider<NewsFeedListFragment.ViewModelFactory> bundleProvider;

  public ConfigInjector(FeedEntry feedEntry, ServiceLocator locator, ConfigModule module) {
    nameProvider = new AdPresenter(feedEntry);
    contextProvider = new ContextProvider(feedEntry);
    stringProvider = new ModuleNameProvider(feedEntry);
    ValueProvider<CpuFeedLoader> provider = new CpuFeedMerger(nameProvider, contextProvider, stringProvider);
    Object unset = CachingProvider.UNSET;
    // Wrapping happens only when the provider is not already a CachingProvider, which keeps it
    // from being wrapped twice.
    cacheProvider = provider instanceof CachingProvider ? provider : new CachingProvider(provider);
    // ObjectProvider.Holder.INSTANCE is a single shared supplier that creates NewsStateReporter
    // objects for this provider.
    ValueProvider<Contracts.ViewContract> superSecondaryProvider = new InitializingProvider(locator, ObjectProvider.Holder.INSTANCE);
    secondaryProvider = superSecondaryProvider instanceof CachingProvider ? superSecondaryProvider : new CachingProvider(superSecondaryProvider);
    tertiaryProvider = new ModuleObjectProvider(feedEntry);
    ValueProvider<NewsFeedListFragment.ViewModelFactory> superBundleProvider = new BundleProvider(cacheProvider, secondaryProvider, tertiaryProvider);
    bundleProvider = superBundleProvider instanceof CachingProvider ? superBundleProvider : new CachingProvider(superBundleProvider);
  }

  @Override
  public void inject(NewsFeedListFragment newsFeedListFragment) {
    // The factory is obtained first; building it already pulls the presenter through
    // secondaryProvider, and the next line reads that provider again.
    newsFeedListFragment.factory = bundleProvider.get();
    newsFeedListFragment.presenter = secondaryProvider.get();
  }
}
