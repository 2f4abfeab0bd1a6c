/*
 * Waits for the action button's first layout change and then shows the finger animation on it. The
 * fragment's highlightView is set, so onDestroyView can detach it.
 */
package app.battery.scenes.ui

import android.view.View
import core.ui.app.feed.module.databinding.NfFragmentScenesBatrryPreBinding

class ScenesLayoutListener(private val fragment: BatteryScenesFragment): View.OnLayoutChangeListener {




        override fun onLayoutChange(
            view: View, left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {

            // Removed before anything else so the animation is added at most once, however many
            // later layout passes occur.
            view.removeOnLayoutChangeListener(this)

            // If the fragment is not visible at this moment, the animation is skipped and, with
            // the listener already removed, is not retried.
            if (fragment.isVisible) {
                val marginBottomDp = 130F
                fragment.highlightView = fragment.fingerHelper.showFingerAnimation(
                    (fragment.binding as NfFragmentScenesBatrryPreBinding).container,
                    (fragment.binding as NfFragmentScenesBatrryPreBinding).actionButton,
                    marginBottom = marginBottomDp
                )
            }

        }

}
