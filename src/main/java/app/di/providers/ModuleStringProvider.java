/*
 * Supplies the title stored in ArticleArgs on every get, and throws a NullPointerException when
 * that title is null.
 */
package app.di.providers;

import java.util.Objects;

import text.decode.StringDecoder;
import inject.core.ValueProvider;

public final class ModuleStringProvider implements ValueProvider {
  public final ArticleArgs module;

  public ModuleStringProvider(ArticleArgs module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The title is read at call time, not at construction.
    String title = module.title;
    Objects.requireNonNull(title, StringDecoder.decode(new byte[]{}, 38));
    return title;
  }
}
