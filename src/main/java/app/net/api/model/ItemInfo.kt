/*
 * Mutable holder of a title, summary and count, hashed by object identity.
 */
package app.net.api.model

class ItemInfo {

    var title: String? = null
    var summary: String? = null
    var total: Int = 0

    override fun hashCode(): Int {
        return System.identityHashCode(this)
    }
}
