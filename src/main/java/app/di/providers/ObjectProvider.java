/*
 * Creates a new NewsStateReporter on every get call.
 */
package app.di.providers;

import inject.core.ValueProvider;

public final class ObjectProvider implements ValueProvider, inject.api.InstanceSupplier {
  @Override
  public Object get() {
    return new NewsStateReporter();
  }

  /**
   * The nested holder class creates the shared instance the first time INSTANCE is accessed.
   */
  public static final class Holder {
    public static final ObjectProvider INSTANCE = new ObjectProvider();
  }
}
