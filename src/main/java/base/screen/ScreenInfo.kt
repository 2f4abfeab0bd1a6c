package base.screen

/** The callback an ad request reports to, as the native ad list names it. */
typealias ScreenInfo = support.observe.ScreenInfo
