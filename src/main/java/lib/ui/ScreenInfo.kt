package lib.ui

/** The page an ad view is made for, as the ad view providers name it. */
typealias ScreenInfo = androidx.lifecycle.LifecycleOwner
