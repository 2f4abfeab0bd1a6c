package app.cache.support

import kotlin.random.Random

/** Picks one of its items at random, each as often as its weight says. */
class WeightedPicker<T>(private val random: Random = Random.Default) {

    open class WeightedItem<T>(val value: T) {
        var weight: Int = 0
    }

    /** The award config's name for an item. */
    class Entry<T>(value: T) : WeightedItem<T>(value)

    private val items = ArrayList<WeightedItem<T>>()

    fun add(item: WeightedItem<T>, weight: Int) {
        item.weight = weight
        items.add(item)
    }

    fun pick(): WeightedItem<T> {
        var left = random.nextInt(items.sumOf { it.weight })
        for (item in items) {
            left -= item.weight
            if (left < 0) return item
        }
        return items.last()
    }

    fun pickValue(): T = pick().value
}
