/*
 * Supplies a Throwable handler whose invoke does nothing with the error.
 */
package app.di.providers

/**
 * 忽略传入异常的空处理器
 */
object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}
