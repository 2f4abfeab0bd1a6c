/*
 * Declares a lookup of one item summary by string id; the result is nullable.
 */
package app.cache.dao2

import app.db.entity.ItemSummary

interface ItemLookup {
    fun findSummary(id: String): ItemSummary?
}
