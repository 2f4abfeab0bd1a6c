package inject.api;

/** javax.inject's Provider under the name the feed's state providers implement: a {@link inject.core.ValueProvider}. */
public interface InstanceSupplier<T> extends inject.core.ValueProvider<T> {
}
