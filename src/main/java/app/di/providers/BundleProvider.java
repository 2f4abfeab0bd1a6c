/*
 * On every get call, reads an API loader, a view contract and a config holder from three providers
 * in that order, and builds a new NewsFeedListFragment.ViewModelFactory from them.
 */
package app.di.providers;

import app.core.base.ui.host.config.ConfigHolder;
import inject.core.ValueProvider;

public final class BundleProvider implements ValueProvider {
  /**
   * The wildcard lets the injectors pass their CpuFeedLoader provider here.
   */
  public final ValueProvider<? extends ApiClient.Api> firstProvider;
  public final ValueProvider<Contracts.ViewContract> secondProvider;
  public final ValueProvider<ConfigHolder> thirdProvider;

  public BundleProvider(ValueProvider<? extends ApiClient.Api> firstProvider, ValueProvider<Contracts.ViewContract> secondProvider, ValueProvider<ConfigHolder> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public Object get() {
    ApiClient.Api api = firstProvider.get();
    Contracts.ViewContract contract = secondProvider.get();
    ConfigHolder holder = thirdProvider.get();
    // A fresh factory is made per call, so any reuse depends on the caller wrapping this provider
    // in CachingProvider.
    return new NewsFeedListFragment.ViewModelFactory(api, contract, holder);
  }
}
