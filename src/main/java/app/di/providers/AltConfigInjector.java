/*
 * Builds the provider graph that gives a NewsFeedListFragment its view-model factory and
 * presenter, then injects both. The constructor first creates leaf providers that read from the
 * FeedEntry and feeds three of them into a CpuFeedMerger. It then chains NameWrapProvider and
 * ValidatingProvider to produce the presenter, and passes the merger, the presenter and the config
 * holder to a BundleProvider. Each composed provider is wrapped in CachingProvider unless it
 * already is one. Both fields set by inject go through the same presenter provider instance.
 */
package app.di.providers;

import android.content.Context;

import app.core.base.ui.host.config.ConfigHolder;
import ads.cpu.feed.CpuFeedLoader;
import app.di.providers.ads.cpu.feed.CpuFeedMerger;
import inject.core.ValueProvider;
import scope.cache.CachingProvider;

public final class AltConfigInjector extends AbstractStore {
  public ValueProvider<String> nameProvider;
  public ValueProvider<Context> contextProvider;
  public ValueProvider<String> stringProvider;
  public ValueProvider<CpuFeedLoader> cacheProvider;
  public ValueProvider<LogTree> nameWrapProvider;
  public ValueProvider<Contracts.ViewContract> valueProvider;
  public ValueProvider<ConfigHolder> moduleProvider;
  public ValueProvider<NewsFeedListFragment.ViewModelFactory> bundleProvider;

  public AltConfigInjector(FeedEntry feedEntry, Placeholder placeholder, ScanModule module) {
    nameProvider = new AdPresenter(feedEntry);
    contextProvider = new ContextProvider(feedEntry);
    stringProvider = new ModuleNameProvider(feedEntry);
    ValueProvider<CpuFeedLoader> provider = new CpuFeedMerger(nameProvider, contextProvider, stringProvider);
    Object unset = CachingProvider.UNSET;
    // The instanceof check stops a provider that is already a CachingProvider from being wrapped a
    // second time.
    cacheProvider = provider instanceof CachingProvider ? provider : new CachingProvider(provider);
    nameWrapProvider = new NameWrapProvider(nameProvider);
    ValueProvider<Contracts.ViewContract> superValueProvider = new ValidatingProvider(placeholder, nameWrapProvider);
    // This one wrapper is handed to BundleProvider below and also read directly in inject, so the
    // factory and the presenter field share a source.
    valueProvider = superValueProvider instanceof CachingProvider ? superValueProvider : new CachingProvider(superValueProvider);
    moduleProvider = new ModuleObjectProvider(feedEntry);
    ValueProvider<NewsFeedListFragment.ViewModelFactory> superBundleProvider = new BundleProvider(cacheProvider, valueProvider, moduleProvider);
    bundleProvider = superBundleProvider instanceof CachingProvider ? superBundleProvider : new CachingProvider(superBundleProvider);
  }

  @Override
  public void inject(NewsFeedListFragment newsFeedListFragment) {
    // Building the factory calls valueProvider.get() inside BundleProvider, and the next line then
    // reads the presenter from that same provider.
    newsFeedListFragment.factory = bundleProvider.get();
    newsFeedListFragment.presenter = valueProvider.get();
  }
}
