/*
 * Integer callback that ignores its argument and does nothing.
 */
package app.wifi.detail

internal object NoOpIntCallback : Function1<Int, Unit> {
    override fun invoke(value: Int) {
    }
}
