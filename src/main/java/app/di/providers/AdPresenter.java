package app.di.providers;

import java.util.Objects;

import inject.core.ValueProvider;

/** Provides the list entry's page token: the content feed's channel id that the feed source loads. */
public final class AdPresenter implements ValueProvider {
  public final FeedEntry module;

  public AdPresenter(FeedEntry module) {
    this.module = module;
  }

  @Override
  public Object get() {
    String pageToken = module.getPageToken();
    Objects.requireNonNull(pageToken);
    return pageToken;
  }
}
