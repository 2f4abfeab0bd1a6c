/*
 * Hands out the SelectionState produced by a wrapped supplier, after checking that both the
 * locator and that state are non-null; the two fields are fixed at construction.
 */
package app.di.providers;

import text.decode.StringDecoder;
import inject.api.InstanceSupplier;
import java.util.Objects;
import text.decode.StringDecoder;
import support.di.checks.Checks;

public final class InitializingProvider implements InstanceSupplier {
  public final InstanceSupplier<SelectionState> provider;
  public final ServiceLocator context;

  public InitializingProvider(
      ServiceLocator context, InstanceSupplier<SelectionState> provider) {
    this.context = context;
    this.provider = provider;
  }

  @Override
  public Object get() {
    ServiceLocator context = this.context;
    // The wrapped supplier runs before the locator check, so a null locator still triggers one
    // supplier call before the NullPointerException.
    SelectionState state = provider.get();
    Objects.requireNonNull(context);
    // Rejects a null instance from the wrapped provider.
    Checks.checkNotNull(state, StringDecoder.decode(new byte[]{}, 197));
    StringDecoder.decode(new byte[]{}, 169);
    return state;
  }
}
