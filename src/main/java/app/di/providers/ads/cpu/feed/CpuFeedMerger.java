/*
 * Builds a content-feed loader from three injected providers. Each get() reads every provider
 * afresh and returns a new CpuFeedLoader.
 */
package app.di.providers.ads.cpu.feed;

import android.content.Context;

import ads.cpu.feed.CpuFeedLoader;
import inject.core.ValueProvider;

/** Makes the content feed's source of a list entry: its channel id, context and title. */
public final class CpuFeedMerger implements ValueProvider<CpuFeedLoader> {
  public final ValueProvider<String> nameProvider;
  public final ValueProvider<Context> contextProvider;
  public final ValueProvider<String> stringProvider;

  public CpuFeedMerger(ValueProvider<String> nameProvider, ValueProvider<Context> contextProvider, ValueProvider<String> stringProvider) {
    this.nameProvider = nameProvider;
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public CpuFeedLoader get() {
    // The values go in constructor order: name, context, then string. Swapping the two String
    // providers would still compile but would hand the loader the wrong values.
    return new CpuFeedLoader(nameProvider.get(), contextProvider.get(), stringProvider.get());
  }
}
