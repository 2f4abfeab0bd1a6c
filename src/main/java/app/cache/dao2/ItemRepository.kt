/*
 * Declares item-detail reads: all rows, by a list of ids, or by a list of names.
 */
package app.cache.dao2

import app.db.entity.ItemDetail

interface ItemRepository {
    fun fetchAll(): List<ItemDetail>
    fun fetchByIds(ids: List<String>): List<ItemDetail>
    fun fetchByNames(names: List<String>): MutableList<ItemDetail>
}
