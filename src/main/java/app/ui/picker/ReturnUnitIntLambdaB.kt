/*
 * Provides a singleton (Int) -> Unit handler that discards every value it receives.
 */
package app.ui.picker

/** 空回调 */
object OnEvnetLoadAction : (Int) -> Unit {
    override fun invoke(value: Int) {
    }
}
