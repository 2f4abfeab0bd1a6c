/*
 * Supplies the Context held by the FeedEntry's config holder, and throws a NullPointerException
 * when that context is null.
 */
package app.di.providers;

import android.content.Context;

import java.util.Objects;

import inject.core.ValueProvider;
import text.decode.StringDecoder;

/**
 * Provides context.
 */
public final class ContextProvider implements ValueProvider {
  public final FeedEntry module;

  public ContextProvider(FeedEntry module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The context is looked up again on every get, not captured in the constructor.
    Context context = module.configHolder.getContext();
    Objects.requireNonNull(context, StringDecoder.decode(new byte[]{}, 13));
    return context;
  }
}
