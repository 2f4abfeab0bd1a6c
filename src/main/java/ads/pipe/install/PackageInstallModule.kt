package ads.pipe.install

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.ads.fragment.loader.adSourceCheckCoroutine
import app.cache.support.EventBroadcaster
import app.image.log.Logger
import app.shortcut.registry.FeatureRegistry
import com.dn.vi.app.base.app.callback.IAppCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import text.decode.StringDecoder

/**
 * Start module of the package-install pipe: once the app is created it listens for apps being installed. For each it asks
 * the app-install scene (feature 20) whether it has something to show for the package: a new app through
 * [adStateCheckCoroutine], an app replaced by a new version through [adSourceCheckCoroutine]; when the scene has, the
 * install is reported in the background.
 */
class PackageInstallModule : IAppCallback {

    val logger: Logger.AdLogger = Logger.getLogger(StringDecoder.decode(byteArrayOf(), 1621))

    /** The report's parameters: the package. */
    fun createPayload(packageName: String): Map<String, Any?> =
        mapOf(StringDecoder.decode(byteArrayOf(), 1622) to packageName)

    fun reportInBackground(payload: Map<String, Any?>) {
        GlobalScope.launch(Dispatchers.IO) {
            EventBroadcaster.report(StringDecoder.decode(byteArrayOf(), 1623), payload)
        }
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val packageName = intent.data?.schemeSpecificPart ?: return
            val feature = FeatureRegistry.getInstance().getFeature(INSTALL_SCENE) ?: return
            val replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)
            GlobalScope.launch(Dispatchers.Main) {
                if (replacing) {
                    adSourceCheckCoroutine(this@PackageInstallModule, feature, packageName)
                } else {
                    adStateCheckCoroutine(this@PackageInstallModule, feature, packageName)
                }
            }
        }
    }

    override fun getPriority(): Int = 0

    override fun isAsync(): Boolean = false

    override fun attachBaseContext(application: Application, context: Context) {}

    override fun onCreate(application: Application) {
        val filter = IntentFilter(Intent.ACTION_PACKAGE_ADDED)
        filter.addDataScheme("package")
        application.registerReceiver(receiver, filter)
    }

    override fun onLowMemory(application: Application) {}

    override fun onTrimMemory(application: Application, level: Int) {}

    override fun onTerminate(application: Application) {}

    companion object {
        /** The app-install scene's id in [FeatureRegistry] (app.news.popup.StartupController). */
        const val INSTALL_SCENE = 20
    }
}
