package app.base.common.startup.detect.core

/**
 * The start-up's helper flags. The about page's feedback task clears [StartHelper.interceptConnectCheck] before it opens
 * the feedback page; no other file of the tree reads or sets it.
 */
object StartupDetector {

    private val startHelper = StartHelper()

    @JvmStatic
    fun getStartHelper(): StartHelper = startHelper

    class StartHelper {
        var interceptConnectCheck: Boolean = true
    }
}
