/*
 * Declares an empty generic holder class with no members.
 */
package app.sync.store.helper

class StoreHolder<T> {
}
