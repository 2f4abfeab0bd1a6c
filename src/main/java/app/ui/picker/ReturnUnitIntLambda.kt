/*
 * Provides a singleton (Int) -> Unit callback that ignores its argument.
 */
package app.ui.picker

/** 空回调 */
object ReturnUnitIntLambdaA : (Int) -> Unit {
    override fun invoke(value: Int) {
    }
}
