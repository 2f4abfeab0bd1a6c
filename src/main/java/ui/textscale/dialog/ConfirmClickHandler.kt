/*
 * Applies the seek bar's current level through TextScaleFragment.applyScale when the confirm view
 * is clicked, then dismisses the fragment.
 */
package ui.textscale.dialog

import android.view.View

class ConfirmClickHandler(private val fragment: TextScaleFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val progress = fragment.binding2.scaleSeekBar.progress
        TextScaleFragment.applyScale(fragment, progress)
        fragment.dismiss()
    }
}
