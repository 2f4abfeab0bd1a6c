package app.base.core.util

/** The fragment helper as the pop-up page names it: [app.util2.FragmentShower]. */
typealias FragmentUtil = app.util2.FragmentShower
