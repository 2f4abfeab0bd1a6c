/*
 * A one-shot layout listener that shows the finger hint on the action button once the button has a
 * layout, unless the fragment has been hidden in the meantime.
 */
package app.ui.scenes.preinstall

import android.view.View
import core.ui.app.feed.module.databinding.NfFragmentScenesPreAppInstallBinding

class LayoutChangeListener(private val fragment: PreAppInstallFragment) :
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
        // Removed first so that later layout passes cannot show a second hint over the first one.
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.hintView =
                fragment.fingerHelper.showFinger(
                    (fragment.binding as NfFragmentScenesPreAppInstallBinding).container,
                    (fragment.binding as NfFragmentScenesPreAppInstallBinding).actionButton,
                    rotation = 130f
                )
        }
    }
}
