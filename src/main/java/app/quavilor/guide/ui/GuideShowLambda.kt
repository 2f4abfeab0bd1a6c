package app.quavilor.guide.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.guide.GuideHelper

class GuideShowLambda(
    internal val owner: GuideViewModel,
    internal val view: View,
    internal val activity: FragmentActivity
) : Function0<Boolean> {

    override fun invoke(): Boolean {
        GuideHelper.showGuide(
            oooOoOOO.oOO0o00O.oOO0o00O.oOoOOooo.oo0oo0oO.oOOooOOo(owner),
            view,
            GuideSetupAction(this)
        )
        return true
    }

}
