/*
 * Registers an ad filter at app startup, but only in processes other than the main one. onCreate
 * checks the current process name and, when it is not the main process, adds ItemChecker to
 * AdPresenter's filters. ItemChecker returns true only when both AppProxy.initialized and
 * AppProxy.isInitialized() hold and a session header value is absent or zero. Each decision is
 * logged together with the item key.
 */
package app.init5

import text.decode.StringDecoder
import app.util2.ProcessUtils as ProcessUtil
import app.image.log.Logger as LogUtil
import ads.banner.ConfigBuilder as AdPresenter
import ad.mediation.AdItem
import app.download.model2.Transformer
import app.cache.support.AppProxy
import app.config.device.SessionManager
import text.decode.StringDecoder as ByteStringDecoder

import android.app.Application
import android.content.Context

import com.dn.vi.app.base.app.callback.IAppCallback

class AppInitCallback : IAppCallback {

    override fun isAsync(): Boolean {
        return false
    }

    override fun getPriority(): Int {
        return 10
    }

    override fun attachBaseContext(application: Application, base: Context) {
    }

    override fun onCreate(application: Application) {
        // The main process returns here, so the filter is never added there.
        if (ProcessUtil.isMainProcess(ProcessUtil.getCurrentProcessName())) {
            return
        }
        AdPresenter.instance.addFilter(ItemChecker)
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onTerminate(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    /**
     * Holds no state, so this one instance serves every item it is applied to.
     */
    private object ItemChecker : Transformer<AdItem, Boolean> {
        override fun apply(item: AdItem): Boolean {
            var flag = false
            // The property is tested first, so isInitialized() is called here only when it is
            // true; otherwise flag stays false.
            if (AppProxy.initialized) {
                flag = AppProxy.isInitialized()
                if (flag) {
                    // a non-zero numeric session value turns the flag off; missing, empty or unparsable counts as 0
                    val key = ByteStringDecoder.decode(byteArrayOf(), 141)
                    val headers = SessionManager.instance.getSessionHeaders()
                    var value = 0
                    if (headers != null) {
                        val text = headers[key]
                        if (text != null && text.isNotEmpty()) {
                            // For example, "0" keeps the flag true, while "3" or "-1" turns it
                            // off.
                            value = try {
                                text.toInt()
                            } catch (e: Exception) {
                                0
                            }
                        }
                    }
                    if (value != 0) {
                        flag = false
                    }
                }
            }
            // isInitialized() is queried again for the log, even when the check above was skipped.
            LogUtil.log(ByteStringDecoder.decode(byteArrayOf(), 210) + flag + ByteStringDecoder.decode(byteArrayOf(), 109)
                    + item.key + StringDecoder.decode(byteArrayOf(), 107)
                    + AppProxy.isInitialized())
            return flag
        }

    }

}
