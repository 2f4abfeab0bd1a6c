package scope.cache;

import dagger.internal.DoubleCheck;
import inject.core.ValueProvider;
import javax.inject.Provider;

/** A provider that makes its instance once (dagger's DoubleCheck), under the name the feed's injectors build it by. */
public final class CachingProvider<T> implements ValueProvider<T> {
  /** The not-yet-made marker of a cached instance. */
  public static final Object UNSET = new Object();

  private final Provider<T> cached;

  public CachingProvider(Provider<T> provider) {
    cached = DoubleCheck.provider(provider);
  }

  @Override
  public T get() {
    return cached.get();
  }
}
