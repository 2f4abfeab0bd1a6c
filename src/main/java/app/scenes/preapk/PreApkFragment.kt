package app.scenes.preapk

/** The pre-install page, which shows the app of the app-install scene and passes on for other scenes. */
typealias PreApkFragment = app.ui.scenes.preinstall.PreAppInstallFragment
