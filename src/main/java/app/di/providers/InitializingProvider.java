package app.di.providers;

import app.util.codec.text.TextDecoder;
import inject.api.InstanceSupplier;
import java.util.Objects;
import secure.strings.StringCipher;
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
    SelectionState state = provider.get();
    Objects.requireNonNull(context);
    // Rejects a null instance from the wrapped provider.
    Checks.checkNotNull(state, StringCipher.decode(new byte[]{}, 197));
    TextDecoder.decode(new byte[]{}, 169);
    return state;
  }
}
