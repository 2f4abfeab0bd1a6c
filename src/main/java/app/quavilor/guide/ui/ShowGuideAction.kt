/*
 * Starts guide display in the view model's scope for the target view, passing a build lambda that
 * wraps this action, and always returns true.
 */
package app.quavilor.guide.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.guide.GuideHelper
import androidx.lifecycle.viewModelScope

class ShowGuideAction(
    val viewModel: GuideViewModel,
    val targetView: View,
    val activity: FragmentActivity
) : () -> Boolean {
    override fun invoke(): Boolean {
        GuideHelper.showGuide(viewModel.viewModelScope, targetView, GuideBuildLambda(this))
        return true
    }
}
