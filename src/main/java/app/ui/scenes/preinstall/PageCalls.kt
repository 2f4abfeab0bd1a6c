package app.ui.scenes.preinstall

import android.view.View
import android.view.ViewGroup
import com.tz.gg.zz.utils.FingerHelper

// The pre-install page's calls under the names it uses.

/** Shows the finger on [anchor], turned by [rotation] degrees. */
fun FingerHelper.showFinger(parent: ViewGroup, anchor: View, rotation: Float = 0f): View =
    FingerHelper.showFingerAnimation(this, parent, anchor).also { it.rotation = rotation }

fun FingerHelper.removeFinger(view: View?) = detachView(view)
