/*
 * Handles panel lifecycle callbacks by reporting a fixed event to EventBroadcaster on create,
 * visible, show, hide and release. bind sends the panel state through AdLauncher.reportEvent.
 * unbind starts an ad through AdLauncher.launch, so the ad appears when the panel is unbound.
 * showPanel also deactivates a ScreenHost context.
 */
package app.ad.splash.flow

import android.content.Context
import app.cache.support.EventBroadcaster
import text.decode.StringDecoder as ByteStringDecoder
import app.screen.host.ScreenHost
import app.view.card.PanelController
import app.view.card.PanelState
import app.view.card.model.PanelInfo

internal class AdLifecycleHandler : PanelController {

    override fun attach(context: Context, state: PanelInfo) = Unit
    override fun onCreate() {
        EventBroadcaster.instance.report(unmaskChained(byteArrayOf(), 22, 42))
    }
    override fun onResume() = Unit

    override fun bind(context: Context, state: PanelState) {
        AdLauncher.reportEvent(state, ByteStringDecoder.decode(byteArrayOf(), 216))
    }

    override fun setVisible(visible: Boolean) {
        // The event is reported only when the panel becomes visible. Hiding it reports nothing.
        if (visible) {
            EventBroadcaster.instance.report(unmaskChained(byteArrayOf(), 23, 121))
        }
    }

    override fun showPanel(context: Context, state: PanelInfo) {
        EventBroadcaster.instance.report(unmaskChained(byteArrayOf(), 19, 116))
        if (context is ScreenHost) {
            // Only a ScreenHost context is switched inactive. Other contexts only get the event.
            context.setActive(false)
        }
    }

    override fun hidePanel(context: Context, state: PanelInfo) {
        EventBroadcaster.instance.report(unmaskChained(byteArrayOf(), 18, 211))
    }

    override fun onDestroy() = Unit

    override fun release() {
        EventBroadcaster.instance.report(unmaskChained(byteArrayOf(), 21, 79))
    }

    override fun unbind(context: Context, state: PanelState) {
        AdLauncher.launch(context)
    }
}
