package lib.feed

import app.view.card.PanelController

/** The feed state the news tabs share: the channel and the page's panel presenter. */
class SharedFeedState {
    @JvmField
    var channel: String? = null

    @JvmField
    var panel: PanelController? = null
}
