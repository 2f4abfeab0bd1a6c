/*
 * Holds mutable epoch millis, set to the construction time by default; refresh resets them to now.
 */
package app.util.time

open class Timestamp @JvmOverloads constructor(millis: Long = System.currentTimeMillis()) {
    @JvmField
    var millis: Long = 0

    init {
        this.millis = millis
    }

    open fun refresh() {
        millis = System.currentTimeMillis()
    }
}
