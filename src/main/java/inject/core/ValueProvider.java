package inject.core;

/** javax.inject's Provider under the name the feed's providers implement. */
public interface ValueProvider<T> extends javax.inject.Provider<T> {
}
