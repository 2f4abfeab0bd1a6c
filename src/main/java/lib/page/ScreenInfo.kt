package lib.page

/** The page an embedded ad lives on, as the web handlers name it. */
typealias ScreenInfo = androidx.lifecycle.LifecycleOwner
