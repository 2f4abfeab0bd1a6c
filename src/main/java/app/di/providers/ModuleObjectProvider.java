/*
 * Supplies the FeedEntry's ConfigHolder. The injectors pass it into BundleProvider, and it throws
 * a NullPointerException when the holder is null.
 */
package app.di.providers;

import java.util.Objects;

import app.core.base.ui.host.config.ConfigHolder;
import inject.core.ValueProvider;
import text.decode.StringDecoder;

public final class ModuleObjectProvider implements ValueProvider {
  public final FeedEntry module;

  public ModuleObjectProvider(FeedEntry module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The holder is read from the entry on each call, so this provider keeps no copy of its own.
    ConfigHolder configHolder = module.configHolder;
    Objects.requireNonNull(configHolder, StringDecoder.decode(new byte[]{}, 213));
    return configHolder;
  }
}
