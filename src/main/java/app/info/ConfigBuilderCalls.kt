package app.info

import ads.banner.ConfigBuilder

// The ad config's load outcome, under the name the app-info holder posts to
internal val ConfigBuilder.downloaderLazy get() = currentItemState
