/*
 * Passes the view model scope, the view, and a new GuideSetupAction that wraps this lambda to
 * GuideHelper.showGuide. Through that wrapper, the setup code can reach owner, view and activity.
 */
package app.quavilor.guide.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.guide.GuideHelper
import androidx.lifecycle.viewModelScope

class GuideShowLambda(
    internal val owner: GuideViewModel,
    internal val view: View,
    internal val activity: FragmentActivity
) : Function0<Boolean> {

    override fun invoke(): Boolean {
        GuideHelper.showGuide(
            owner.viewModelScope,
            view,
            GuideSetupAction(this)
        )
        // Returns true whatever showGuide does.
        return true
    }

}
