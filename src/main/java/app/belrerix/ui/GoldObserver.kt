package app.belrerix.ui

import androidx.lifecycle.Observer as oo00OoOo_2
import app.animation.AnimationState

class GoldObserver<T>(val fn: GoldBindingFunction) : oo00OoOo_2<T> {
    override fun onChanged(value: T) {

        (value as AnimationState).let {
            if (it.isValue) {
                fn.goldView.myselfGold.text = "${it.value}"
            }
        }
    }
}
