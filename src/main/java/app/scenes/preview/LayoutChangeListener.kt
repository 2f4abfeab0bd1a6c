/*
 * Defers the finger hint until the confirm button's next layout pass, when its position is known,
 * and stores the hint view on the fragment so onDestroyView can detach it.
 */
package app.scenes.preview

import core.ui.app.feed.module.databinding.NfFragmentScenesPreBinding
import android.view.View

class LayoutChangeListener(private val fragment: ScenePreviewFragment) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first, so only one layout pass ever adds a hint.
        v.removeOnLayoutChangeListener(this)
        // A fragment hidden before layout finished gets no hint.
        if (fragment.isVisible) {
            fragment.hintView = fragment.fingerHelperLazy.value.showFingerAnimation(
                (fragment.binding as NfFragmentScenesPreBinding).rootLayout,
                (fragment.binding as NfFragmentScenesPreBinding).confirmButton,
                marginBottom = 130f
            )
        }
    }

}
