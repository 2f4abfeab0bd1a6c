package app.security.check

import text.decode.StringDecoder
import app.network.receiver.WifiApInfo
import app.data.model.impl.SecurityConstants
import app.data.model.impl.checkAppException
import app.data.model.impl.AccountInfo
import app.data.model.impl.ScanState
import app.data.model.impl.checkFishWiFi
import app.data.model.impl.ConsentConfig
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
        if (!withContext(Dispatchers.IO) { checkAppException() }) {
            return false
        }
        if (!withContext(Dispatchers.IO, AccountInfo(null))) {
            return false
        }
        if (!withContext(Dispatchers.IO, ScanState(null))) {
            return false
        }
        if (!withContext(Dispatchers.IO) { checkFishWiFi() }) {
            return false
        }
        return withContext(Dispatchers.IO, ConsentConfig(null))
    }

    val helper: SecurityConstants
        get() = lazyHelper.value
}
