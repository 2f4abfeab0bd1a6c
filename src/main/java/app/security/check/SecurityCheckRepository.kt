/*
 * Runs a chain of network security checks for a Wi-Fi access point, each on the IO dispatcher, and
 * stops at the first false. A SecurityConstants helper from HelperFactory, built on first use,
 * performs the final check, which takes the access point info.
 */
package app.security.check

import text.decode.StringDecoder
import app.network.receiver.WifiApInfo
import app.data.model.impl.SecurityConstants
import app.data.model.impl.checkAppException
import app.data.model.impl.checkDnsState
import app.data.model.impl.reportFishing
import app.data.model.impl.checkFishWiFi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SecurityCheckRepository {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 87)
        }
    }

    private val lazyHelper = lazy(HelperFactory)


    suspend fun checkNetworkSecurity(info: WifiApInfo): Boolean {
        val SecurityConstants = helper
        // Order matters: checkDnsState(info) runs only if all four parameterless checks return
        // true. For example, a false from reportFishing returns false without calling
        // checkFishWiFi.
        if (!withContext(Dispatchers.IO) { checkAppException() }) {
            return false
        }
        if (!withContext(Dispatchers.IO) { checkDnsState() }) {
            return false
        }
        if (!withContext(Dispatchers.IO) { reportFishing() }) {
            return false
        }
        if (!withContext(Dispatchers.IO) { checkFishWiFi() }) {
            return false
        }
        return withContext(Dispatchers.IO) { SecurityConstants.checkDnsState(info) }
    }

    /**
     * Backed by lazyHelper, so the first read builds the SecurityConstants and later reads reuse
     * it.
     */
    val helper: SecurityConstants
        get() = lazyHelper.value
}
