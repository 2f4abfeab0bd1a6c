/*
 * Single-argument function mapping a value of type T to R.
 */
package app.download.model2;

@FunctionalInterface
public interface Transformer<T, R> {

    R apply(T t);
}
