/*
 * Supplies the FeedEntry's title on every get, and throws a NullPointerException when the title is
 * null.
 */
package app.di.providers;

import java.util.Objects;

import inject.core.ValueProvider;
import text.decode.StringDecoder;

public final class ModuleNameProvider implements ValueProvider {
  public final FeedEntry module;

  public ModuleNameProvider(FeedEntry module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The field is read at call time, so a title assigned after construction is still seen.
    String title = module.title;
    Objects.requireNonNull(title, StringDecoder.decode(new byte[]{}, 146));
    return title;
  }
}
