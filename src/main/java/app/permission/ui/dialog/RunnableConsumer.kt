/*
 * Runs the action on every callback, and the value is only checked to be a Boolean.
 */
package app.permission.ui.dialog

import app.download.model2.ValueConsumer

class RunnableConsumer<T>(
    val action: Runnable
) : ValueConsumer<T> {
    override fun accept(value: T) {
        val granted = value as Boolean
        action.run()
    }
}
