/*
 * Writes each emitted AnimationState value into the gold text of the view held by the linked
 * GoldBindingFunction.
 */
package app.belrerix.ui

import androidx.lifecycle.Observer
import app.animation.AnimationState

class GoldObserver<T>(val fn: GoldBindingFunction) : Observer<T> {
    override fun onChanged(value: T) {

        (value as AnimationState).let {
            // States whose isValue is false leave the text unchanged.
            if (it.isValue) {
                fn.goldView.myselfGold.text = "${it.value}"
            }
        }
    }
}
