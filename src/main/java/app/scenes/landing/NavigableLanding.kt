/*
 * Defines an open landing guide whose showGuide tries a routed navigation. If the route yields a
 * Fragment, it navigates with login; otherwise it logs the enabled state read from a freshly
 * created engine. The guide is then marked shown and reports true in every case, including after
 * an exception.
 */
package app.scenes.landing

import android.content.Context
import androidx.fragment.app.Fragment
import app.network.config.SceneInfo
import app.net.sync.navigateWithLogin
import app.progress.scope.LogHelper
import com.alibaba.android.arouter.launcher.ARouter
import app.scenes.EngineProvider
import app.scenes.guide.landing.SceneLandingGuide
import text.decode.StringDecoder
import text.decode.StringDecoder as TextDecoder

open class NavigableLanding : SceneLandingGuide() {
    override fun createSceneInfo(): SceneInfo? {
        return SceneInfo(
            28,
            TextDecoder.decode(byteArrayOf(), 43),
            StringDecoder.decode(byteArrayOf(), 218),
            TextDecoder.decode(byteArrayOf(), 99),
            "",
            "",
            "",
            "",
            StringDecoder.decode(byteArrayOf(), 33),
        )
    }

    companion object {
        /**
         * Runs once when the class is initialised; the decoded result is not kept.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 226)
        }

    }

    override fun showGuide(context: Context): Boolean {
        try {
            val fragmentInstance = ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), 131))
                .navigation()
            // Any non-Fragment result, including null, goes to reportStatus instead of the login
            // navigation.
            if (fragmentInstance is Fragment) {
                navigateWithLogin(context, StringDecoder.decode(byteArrayOf(), 208))
            } else {
                reportStatus(context)
            }
        } catch (e: Exception) {
            // Routing or logging failures are only printed, so markShown() and the true result
            // below still run.
            e.printStackTrace()
        }
        markShown()
        return true
    }

    fun reportStatus(context: Context) {
        // A new engine is created on each call, and only its config's enabled flag for this
        // context is logged.
        val engine = EngineProvider.createEngine()
        val enabled = engine.getConfig().isEnabled(context)
        LogHelper.logError(
            TextDecoder.decode(byteArrayOf(), 24),
            TextDecoder.decode(byteArrayOf(), 77) + enabled
        )
    }

}
