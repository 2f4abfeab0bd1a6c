/*
 * Shows an overlay over a GiftBigDialog's confirm button once layout has given the button its
 * width. The listener removes itself on the first callback, so the overlay is shown once per
 * registration.
 */
package app.gift.dialog

import android.view.View
import app.gift.lib.common.databinding.GiftBigBinding
import app.ui.anim.coin.LottieOverlay

class ButtonLayoutListener(private val fragment: GiftBigDialog) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        view.removeOnLayoutChangeListener(this)
        val button = (fragment.binding as GiftBigBinding).confirmButton
        val buttonWidth = button.width
        // offsetX is half the button width minus what ooOoo0o0 returns for the activity and 40.
        // For example, a 300 px button gives 150 minus that value.
        val offsetX = buttonWidth / 2 - o0Oo0O00.oOO0o00O.oOO0o00O.ooO000OO.oOO0o00O.ooOoo0o0(fragment.requireActivity(), 40)
        val offsetY = o0Oo0O00.oOO0o00O.oOO0o00O.ooO000OO.oOO0o00O.ooOoo0o0(fragment.requireActivity(), 10)
        // The overlay is anchored to the confirm button once its size is known
        (fragment.viewModel as LottieOverlay).showOverlay((fragment.binding as GiftBigBinding).rootLayout, (fragment.binding as GiftBigBinding).confirmButton, offsetX, offsetY)
    }
}
