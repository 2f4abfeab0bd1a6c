/*
 * Controls mobile Wi-Fi tethering by calling hidden ConnectivityManager and WifiManager methods
 * through reflection, logging each failure and carrying on. applyConfig calls
 * AdPresenter.disableWifi when interfaces are already tethered and passes the WifiConfiguration to
 * a WifiManager method. If nothing is tethered after that, it builds a runtime proxy of the
 * tethering callback class and passes it to a ConnectivityManager start method. The proxy's calls
 * reach a local TetheringCallback through ReflectiveInvocationHandler. getState and
 * hasTetheredInterfaces both read the list of tethered interfaces, so the state is 1 only while
 * that list has entries.
 */
package app.wifi.hotspot

import android.bluetooth.BluetoothAdapter
import android.net.ConnectivityManager
import android.net.wifi.WifiConfiguration
import android.os.Handler
import java.io.File
import app.wifi.hotspot.ProxyBuilder as oOoOOooo
import app.wifi.hotspot.HotspotManager as AdPresenter
import app.image.log.Logger as LogUtil
import text.decode.StringDecoder as EncodedTextDecoder
import text.decode.StringDecoder
import app.progress.scope.ScopeUtil.create as lazyFast

open class HotspotController2 : WifiHotspotManager() {
    /**
     * The service is looked up from the context only on the first read of connectivityManager. The
     * cast throws if the service has a different type.
     */
    val connectivityManagerLazy: Lazy<ConnectivityManager> = lazyFast { context.getSystemService(StringDecoder.decode(byteArrayOf(),186)) as ConnectivityManager }

    /**
     * Class.forName runs again on every read, because nothing is cached. When the class is
     * missing, null flows into ProxyBuilder and into the parameter types used by applyConfig.
     */
    val tetheringClass: Class<*>?
        get() {
            try {
                val tetheringClass = Class.forName(StringDecoder.decode(byteArrayOf(),26))
                return tetheringClass
            } catch (cne: ClassNotFoundException) {
                logger.error(cne, StringDecoder.decode(byteArrayOf(),139) + cne)
                return null
            }

        }

    open val logger: LogUtil.AdLogger
        get() = LogUtil.getLogger(EncodedTextDecoder.decode(byteArrayOf(),139))

    val connectivityManager: ConnectivityManager
        get() = connectivityManagerLazy.value

    /**
     * Passes TYPE_MOBILE as the tethering type argument. Every Exception is logged here and not
     * rethrown, so callers never see a failure.
     */
    open fun stopWifiTethering() {
        try {
            // The tethering method is looked up on ConnectivityManager by reflection
            val stopTethering = connectivityManager.javaClass

                .getDeclaredMethod(EncodedTextDecoder.decode(byteArrayOf(),6), Int::class.java)
            stopTethering.invoke(connectivityManager, ConnectivityManager.TYPE_MOBILE)
            logger.debug(StringDecoder.decode(byteArrayOf(),150))
        } catch (e: Exception) {
            logger.error(e, StringDecoder.decode(byteArrayOf(),254) + e)
            e.printStackTrace()
        }
    }

    override fun stop() {
        logger.info(EncodedTextDecoder.decode(byteArrayOf(),227))
        try {
            stopWifiTethering()
        }catch (e: Exception) {
            logger.error(e, EncodedTextDecoder.decode(byteArrayOf(),25)
            )
        }
    }

    /**
     * Returns 1 when at least one interface is tethered. It returns 0 otherwise, including when
     * the reflective lookup fails.
     */
    override fun getState(): Int =
        if(hasTetheredInterfaces()) 1 else 0

    override fun applyConfig(config: AdPresenter.ApConfig): AdPresenter.ApConfig {
        // The password is masked as "***" so it never reaches the log.
        logger.info(EncodedTextDecoder.decode(byteArrayOf(),236)+config.ssid+ StringDecoder.decode(byteArrayOf(),173)+"***"+"}")
        val wifiConfig = config.toWifiConfiguration()

        try {
            if (getState() == 1) {
                AdPresenter.disableWifi()
            }
        } catch (th: Exception) {
            logger.error(th, StringDecoder.decode(byteArrayOf(),224))
        }

        try {
            val setWifiApEnabled = wifiManager.javaClass
                    .getMethod(EncodedTextDecoder.decode(byteArrayOf(),145), WifiConfiguration::class.java)

            setWifiApEnabled.invoke(wifiManager, wifiConfig)
        } catch (e: Exception) {
            logger.error(e, StringDecoder.decode(byteArrayOf(),76))
        }


        // Set only after the start-tethering call completes without an exception. It only chooses
        // which message is logged at the end.
        var keepSsidAndPasswd = false
        // Both methods only log; they are reached through the proxy built below.
        val tetheringCallback = object : TetheringCallback {

            override fun onStarted() {
                logger.info(EncodedTextDecoder.decode(byteArrayOf(),187))
            }

            override fun onStopped() {
                logger.warn(EncodedTextDecoder.decode(byteArrayOf(),135))
            }
        }
        // This check is made again after the WifiManager call. If interfaces are already tethered,
        // no proxy is built and no start call is made.
        if (hasTetheredInterfaces()) {
            logger.debug(StringDecoder.decode(byteArrayOf(),188))
        } else {
            val dexDirectory = context.codeCacheDir

            var proxy: Any? = null
            var proxyBuilt = false
            try {
                // Generate a proxy of the callback class whose calls go to tetheringCallback
                val builder = oOoOOooo(tetheringClass)
                // The generated code is cached in subdirectory "1" of the code cache directory.
                // The result of mkdir is ignored, so a directory that already exists is fine.
                builder.dexCache = File(dexDirectory, "" + Integer.toString(1))
                    .apply {
                        mkdir()
                    }
                builder.handler = ReflectiveInvocationHandler(tetheringCallback)

                proxy = builder.build()
                proxyBuilt = true
            } catch (e: Exception) {
                logger.error(e, EncodedTextDecoder.decode(byteArrayOf(),247))
            }

            // The start method is called only with a built proxy, because that method's parameter
            // type is tetheringClass.
            if (proxyBuilt) {
                try {
                    val method = connectivityManager.javaClass.getDeclaredMethod(StringDecoder.decode(byteArrayOf(),229),
                            Int::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType,
                            tetheringClass,
                            Handler::class.java
                    )
                    if (method != null) {
                        // The arguments are tethering type TYPE_MOBILE, false, the proxy, and a
                        // null Handler.
                        method.invoke(connectivityManager, ConnectivityManager.TYPE_MOBILE, false, proxy, null)
                        logger.debug(StringDecoder.decode(byteArrayOf(),105))
                    } else {
                        logger.verbose(EncodedTextDecoder.decode(byteArrayOf(),73))
                    }
                    keepSsidAndPasswd = true
                } catch (e: Exception) {
                    logger.error(e,StringDecoder.decode(byteArrayOf(), 58))
                }

            }
        }
        if (keepSsidAndPasswd) {
            logger.info(StringDecoder.decode(byteArrayOf(),21))
        } else {
            logger.info(StringDecoder.decode(byteArrayOf(),68))
        }
        // Uses the Bluetooth adapter name as the SSID, with an empty password. For example, the
        // name "Pixel" gives ApConfig("Pixel", ""). A null or empty name returns the input config.
        // A device with no adapter throws, which is caught, and the input config is returned.
        return try {
            val adapter = BluetoothAdapter.getDefaultAdapter()
            val hostname = adapter.name

            if (hostname.isNullOrEmpty()) {
                config
            } else {
                AdPresenter.ApConfig(hostname,"")
            }
        } catch (e: Exception) {
            logger.error(e,StringDecoder.decode(byteArrayOf(), 82))
            config
        }
    }

    /**
     * Returns true only when the reflected call returns a non-empty String array. A failed lookup,
     * a null result or a result of another type all give false.
     */
    open fun hasTetheredInterfaces(): Boolean {
        try {
            val method = connectivityManager.javaClass.getDeclaredMethod(StringDecoder.decode(byteArrayOf(),32))

            val tethered = method.invoke(connectivityManager) as? Array<String>
            logger.debug(EncodedTextDecoder.decode(byteArrayOf(),97))
            logger.debug(tethered.toString())
            if ((tethered?.size ?: 0) > 0) {
                return true
            }
        } catch (e: Exception) {
            logger.error(e,EncodedTextDecoder.decode(byteArrayOf(),188))
        }

        return false
    }
}
