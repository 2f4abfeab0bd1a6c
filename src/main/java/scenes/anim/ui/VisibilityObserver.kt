package scenes.anim.ui

import android.view.View
import androidx.lifecycle.Observer

class VisibilityObserver(val fragment: ScenesAnimFragment) : Observer<Boolean?> {
    override fun onChanged(t: Boolean?) {
        if (t!!) {
            fragment.requireBinding().tipLayout.actionText.visibility = View.VISIBLE
        } else {
            // Hides the whole tip layout only while its action text is shown
            fragment.requireBinding().tipLayout.actionText.takeIf { it.visibility == View.VISIBLE }
                ?.also { fragment.requireBinding().tipLayout.root.visibility = View.INVISIBLE }
        }
    }

}
