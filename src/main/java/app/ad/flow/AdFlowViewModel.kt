package app.ad.flow

/** The flow's view model (its step ads and reports), as the unlock page's factory names it. */
typealias AdFlowViewModel = AdPresenter
