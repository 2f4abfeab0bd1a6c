package app.ad.launch

import app.di.providers.FeedItemBase

// The feed item's getters under the property names the launcher reads.

val FeedItemBase.subtitle: String
    get() = getSubtitle()

val FeedItemBase.label: CharSequence
    get() = getLabel()

val FeedItemBase.icon: String
    get() = getIcon()
