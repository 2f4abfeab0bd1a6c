package app.base.core.ad.launcher

/** The full-screen ad launcher as the pop-up page names it: [app.ad.dialog.AdLauncher]. */
typealias AdActivityLauncher = app.ad.dialog.AdLauncher
