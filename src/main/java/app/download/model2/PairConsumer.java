/*
 * Callback taking two values of independent types, returning nothing.
 */
package app.download.model2;

@FunctionalInterface
public interface PairConsumer<T, O> {
     void accept(T t, O o);
}
