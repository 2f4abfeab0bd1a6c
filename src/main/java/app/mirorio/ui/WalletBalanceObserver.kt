/*
 * Pushes observed AnimationState values into the mirorio header's wallet balance; a value of
 * another type throws on the cast.
 */
package app.mirorio.ui

import androidx.lifecycle.Observer
import app.animation.AnimationState
import com.mc.cpyr.module_mirorio.databinding.FragmentMirorioBinding
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class WalletBalanceObserver<T>(private val owner: MirorioFragment) : Observer<T> {

    override fun onChanged(t: T) {
        val state = t as AnimationState
        // States without a value are ignored. A null or non-numeric value shows 0, so "12.5" gives
        // 12.5f and "abc" gives 0f.
        if (state.isValue) {
            (owner.mirorioFragment.binding as FragmentMirorioBinding).header.setWalletBalance(
                state.value?.toFloatOrNull() ?: 0f
            )
        }
    }
}
