package app.ad.close.fragment

/** The ad close page ([AdCloseFragment]) under the name the flow's creator makes it by. */
typealias AdContainerFragment = AdCloseFragment
