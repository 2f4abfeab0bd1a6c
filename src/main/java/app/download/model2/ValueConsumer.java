/*
 * Callback receiving one value of type T, returning nothing.
 */
package app.download.model2;

@FunctionalInterface
public interface ValueConsumer<T> {

    void accept(T value);
}
