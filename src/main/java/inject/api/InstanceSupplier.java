package inject.api;

/** javax.inject's Provider under the name the feed's state providers implement. */
public interface InstanceSupplier<T> extends javax.inject.Provider<T> {
}
