/*
 * Holds a coded key-value entry with a sort order: non-negative orders sort ascending, and orders
 * at or below -1 sort after them; equality and hash cover all four constructor fields but not
 * revision.
 */
package app.network.config

/**
 * 标准排序为小→大,order <= -1表示无序，排在最后
 */
data class PriorityItem(val code: Int,
                        val key: String,
                        val value: String,
                        var order: Int, // 排序优先级，-1表示无序
) : Comparable<PriorityItem> {

    var revision = 1

    // 序号相同的情况下，不会无故调换位置
    override fun compareTo(other: PriorityItem): Int {
        return when {
            order == other.order -> 0
            order <= -1 -> 1
            // For example, 5 against 2 gives 1, placing 5 after; 3 against -1 reaches else and
            // gives -1, so 3 comes first.
            other.order > -1 && order > other.order -> 1
            else -> -1
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is PriorityItem
                &&code == other.code
                &&key == other.key
                &&value == other.value
                &&order == other.order)
    }

    /**
     * revision is left out here, as in equals.
     */
    override fun hashCode() = 31 * (31 * (31 * code + key.hashCode()) + value.hashCode()) + order

}
