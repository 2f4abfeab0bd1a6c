package base.screen

/** The callback an ad request reports to, under the name the news list's ad slot imports. */
typealias ScreenInfo = support.observe.ScreenInfo
