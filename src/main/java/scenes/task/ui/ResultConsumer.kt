/*
 * Passes a boolean result to the fragment's pending callback, then clears it so later results
 * reach no one.
 */
package scenes.task.ui

import app.download.model2.ValueConsumer

class ResultConsumer(private val fragment: SceneTaskFragment) : ValueConsumer<Any?> {

    override fun accept(data: Any?) {
        val flag = data as Boolean
        fragment.resultCallback?.accept(fragment, flag)
        fragment.resultCallback = null
    }
}
