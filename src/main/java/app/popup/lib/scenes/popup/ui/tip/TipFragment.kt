/*
 * Builds the tip step's view in code as a full-size, centred TextView. Its text comes from the
 * PopupSceneViewModel scoped to the activity, so it reads the same scene info as the activity's
 * other pages. A click calls whichever callback is set at that moment.
 */
package app.popup.lib.scenes.popup.ui.tip

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.popup.scene.action.PopupSceneViewModel

/** The pop-up's tip step: shows the scene's tip text; a tap on it ends the step through [callback]. */
class TipFragment : Fragment() {
    var callback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val model = ViewModelProvider(requireActivity()).get(PopupSceneViewModel::class.java)
        return TextView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            gravity = Gravity.CENTER
            // A null tipContent leaves the text empty.
            text = model.sceneInfo.tipContent
            setOnClickListener { callback?.invoke() }
        }
    }
}
