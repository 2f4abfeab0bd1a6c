package app.ad.core.base.show

/** The full-screen ad launcher, as the splash flow names it. */
typealias AdShowManager = app.ad.dialog.AdLauncher
