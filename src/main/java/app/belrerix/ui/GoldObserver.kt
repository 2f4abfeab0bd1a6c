package app.belrerix.ui

import O0O00O0.oO0ooOO.oo00OoOo_2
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
