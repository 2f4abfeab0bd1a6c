/*
 * Provides one shared repository that fetches junk items by name and returns them with their
 * display names and labels normalized in place.
 */
package app.junk.scan.repo

import app.db.entity.ItemDetail

class JunkRepository {

    private val normalizer = PathNormalizer()

    fun findJunk(names: MutableList<String>) : MutableList<ItemDetail>? {
        val fetchByNames: MutableList<ItemDetail>? =
            normalizer.database.value.fetchByNames(names)
        normalizer.normalize(fetchByNames)
        return fetchByNames
    }

    //单例写法
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still build only one
         * instance.
         */
        private val instance:Lazy<JunkRepository> = lazy { JunkRepository() }

        fun getInstance():JunkRepository {
            return instance.value
        }

        // Sets the repository up ahead of the first scan.
        fun initialize() {
            getInstance()
        }
    }


}
