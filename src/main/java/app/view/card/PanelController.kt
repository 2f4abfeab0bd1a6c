/*
 * Declares the callbacks a panel implementation must supply: lifecycle hooks, showing, hiding and
 * attaching against an AdRequest, binding and unbinding a PanelState, and a visibility toggle.
 */
package app.view.card

import android.content.Context
import ad.mediation.AdRequest

interface PanelController {
    fun onCreate()
    fun onResume()
    fun onDestroy()
    fun showPanel(context: Context, request: AdRequest)
    fun hidePanel(context: Context, request: AdRequest)
    fun attach(context: Context, request: AdRequest)
    fun release()
    fun bind(context: Context, state: PanelState)
    fun unbind(context: Context, state: PanelState)
    fun setVisible(visible: Boolean)
}
