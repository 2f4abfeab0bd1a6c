/*
 * String key-value storage contract where a write may throw IOException and reading an absent key
 * is declared to throw NoSuchElementException.
 */
package app.di.providers

import java.io.IOException

interface KeyValueStore {
    @Throws(IOException::class)
    fun put(key: String, value: String)

    @Throws(NoSuchElementException::class)
    operator fun get(key: String): String
}
