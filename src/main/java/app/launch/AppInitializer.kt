package app.launch

import text.decode.StringDecoder as oOO0o00O
import core.boot.config.common.runtime.BuildConfig
import core.sdk.setup.codes.ConfigCodes
import ads.log.xlog.XLogLogger
import app.image.log.LogDispatcher
import app.image.transition.TransitionDelegate
import image.load.ImageLoader
import app.lottie.init.LottieSdk
import app.session.config.ConfigHolder

import android.app.Application
import android.content.Context

import com.dn.vi.app.base.app.callback.IAppCallback

class AppInitializer : IAppCallback {
    companion object {
        init {
            oOO0o00O.decode(byteArrayOf(), 24)
        }
    }

    override fun getPriority(): Int {
        return Int.Companion.MAX_VALUE
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onCreate(application: Application) {
        LottieSdk.Companion.getInstance().init(application)
        LogDispatcher.Companion.getInstance().logger = XLogLogger()
        TransitionDelegate.getInstance().value = ImageLoader()
    }

    override fun attachBaseContext(application: Application, context: Context) {
        ConfigHolder.instance.config = ConfigCodes()
        LottieSdk.Companion.getInstance()
        BuildConfig.init(application, context)
    }

    override fun isAsync(): Boolean {
        return false
    }

    override fun onTerminate(application: Application) {
    }
}
