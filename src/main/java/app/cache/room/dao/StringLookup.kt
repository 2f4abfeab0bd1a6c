/*
 * Declares entry lookups by word and source, which return null when nothing matches, and
 * string-list lookups by a letter with a limit; getDefault takes no key.
 */
package app.cache.room.dao

import app.lookup.entry.LookupEntry

// The phrase database's DAO; PageDaoImpl is its generated implementation.
interface StringLookup {
    fun findEntry(word: String, source: String): LookupEntry?

    fun listPrefixed(letter: String, limit: Int): List<String>

    fun listSuffixed(letter: String, limit: Int): List<String>

    fun getDefault(): LookupEntry?

    fun findLatest(word: String, source: String): LookupEntry?

    fun listContaining(letter: String, limit: Int): List<String>

    fun findFirst(word: String, source: String): LookupEntry?

    fun listMatching(letter: String, limit: Int): List<String>

    fun findLast(word: String, source: String): LookupEntry?
}
