/*
 * Turns the string from nameProvider into a new LogTree on every get. In AltConfigInjector, that
 * string comes from an AdPresenter.
 */
package app.di.providers;

import inject.core.ValueProvider;

public final class NameWrapProvider implements ValueProvider {
  public final ValueProvider<String> nameProvider;

  public NameWrapProvider(ValueProvider<String> nameProvider) {
    this.nameProvider = nameProvider;
  }

  @Override
  public Object get() {
    return new LogTree(nameProvider.get());
  }
}
