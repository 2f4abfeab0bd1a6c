package app.ad.splash.flow

import android.content.Context
import app.view.card.PanelState

/**
 * The panel ads' manager that [LifecycleListener] hands its panels to: a bound panel reports its view, a panel let go of
 * opens the splash flow's full-screen ad ([AdLauncher]), as [AdLifecycleHandler] does.
 */
internal object ConsentConfig {
    val manager: ConsentConfig get() = this

    fun bind(state: PanelState, label: String) = AdLauncher.reportEvent(state, label)

    fun detach(context: Context) = AdLauncher.launch(context)
}
