/*
 * Supplies the ConfigHolder stored in ArticleArgs, and throws a NullPointerException when it is
 * null instead of returning null.
 */
package app.di.providers;

import java.util.Objects;

import app.core.base.ui.host.config.ConfigHolder;
import text.decode.StringDecoder;
import inject.core.ValueProvider;

public final class ModuleValueProvider implements ValueProvider {
  public final ArticleArgs module;

  public ModuleValueProvider(ArticleArgs module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The holder is fetched from the args on each call, so later reassignment of the field is
    // visible.
    ConfigHolder configHolder = module.configHolder;
    Objects.requireNonNull(configHolder, StringDecoder.decode(new byte[]{}, 215));
    return configHolder;
  }
}
