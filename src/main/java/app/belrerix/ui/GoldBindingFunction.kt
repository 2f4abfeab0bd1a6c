/*
 * Makes a function that observes an AnimationState LiveData for the owner's lifecycle through a
 * GoldObserver, which updates goldView.
 */
package app.belrerix.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import app.animation.AnimationState
import com.mc.cpyr.lib_common.widgets.MySelfGoldView

class GoldBindingFunction(val owner: LifecycleOwner, val goldView: MySelfGoldView, extra: Float) :
    (MutableLiveData<*>) -> Unit {
    override fun invoke(p1: MutableLiveData<*>) {
        (p1 as MutableLiveData<AnimationState>).observe(owner, GoldObserver(this))
    }
}
