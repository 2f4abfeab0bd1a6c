package app.base.lib.ad.core.view

/** The ad container as the pop-up page names it (`AdContainer.from(viewGroup)`): the view-group host's factory. */
typealias AdContainer = ads.banner.hostimpl.ViewGroupHostFactory
