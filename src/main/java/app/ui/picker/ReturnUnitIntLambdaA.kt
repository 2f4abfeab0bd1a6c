/*
 * Provides a singleton Int callback whose invoke does nothing with its value.
 */
package app.ui.picker

/** 空回调 */
object OnLoadAction : (Int) -> Unit {
    override fun invoke(value: Int) {
    }
}
