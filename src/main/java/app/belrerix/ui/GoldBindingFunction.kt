package app.belrerix.ui

import androidx.lifecycle.MutableLiveData as o0o00OO0_2
import androidx.lifecycle.LifecycleOwner as oO0ooOO_2
import app.animation.AnimationState
import com.mc.cpyr.lib_common.widgets.MySelfGoldView

class GoldBindingFunction(val owner: oO0ooOO_2, val goldView: MySelfGoldView, extra: Float) :
    (o0o00OO0_2<*>) -> Unit {
    override fun invoke(p1: o0o00OO0_2<*>) {
        (p1 as o0o00OO0_2<AnimationState>).observe(owner, GoldObserver(this))
    }
}
