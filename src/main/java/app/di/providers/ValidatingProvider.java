/*
 * Returns the LogTree from the wrapped provider once the placeholder and the LogTree have both
 * been checked as non-null. AltConfigInjector uses the result, cached, as the fragment's
 * presenter.
 */
package app.di.providers;

import java.util.Objects;

import text.decode.StringDecoder;
import inject.core.ValueProvider;
import runtime.jvm.checks.NullChecks;
import text.decode.StringDecoder;

public final class ValidatingProvider implements ValueProvider {
  public final Placeholder source;
  public final ValueProvider<LogTree> valueProvider;

  public ValidatingProvider(Placeholder source, ValueProvider<LogTree> superValueProvider) {
    this.source = source;
    valueProvider = superValueProvider;
  }

  @Override
  public Object get() {
    Placeholder source = this.source;
    // The wrapped provider is invoked before any check, so it runs even when source is null.
    LogTree value = valueProvider.get();
    Objects.requireNonNull(source);
    // A null LogTree raises an error carrying a decoded message instead of reaching the fragment.
    NullChecks.checkNotNull(value, StringDecoder.decode(new byte[]{}, 44));
    StringDecoder.decode(new byte[]{}, 63);
    return value;
  }
}
