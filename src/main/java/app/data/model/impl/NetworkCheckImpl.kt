/*
 * Probes every address from .0 to .255 in the subnet that shares the given IP's first three dotted
 * parts, and reports each host that answers. requestConnection checks the IP against a pattern,
 * splits the last octet into four ranges and scans them concurrently on the IO dispatcher. Each
 * reachable host goes to the callback, and the shared mutex serializes those calls.
 */
package app.data.model.impl

import text.decode.StringDecoder
import app.data.model.WifiConnectRepository
import app.network.config.StringPair
import text.decode.StringDecoder as ByteStringDecoder
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class NetworkCheckImpl : WifiConnectRepository {
    @JvmField
    val mutex = Mutex()

    override suspend fun requestConnection(
        ip: String,
        callback: io.reactivex.rxjava3.functions.Consumer<StringPair>
    ): Boolean {
        val pattern: Pattern = Pattern.compile(StringDecoder.decode(byteArrayOf(), 15))
        val matcher: Matcher = pattern.matcher(ip)
        if (!matcher.matches()) {
            return false
        }
        val ipAddressBase = ip.substring(0, ip.lastIndexOf('.') + 1)
        // The last octet is scanned in four ranges running in parallel.
        return withContext(Dispatchers.IO) {
            val one = async { scanWifiDevice(ipAddressBase, 0, 63, callback) }
            val two = async { scanWifiDevice(ipAddressBase, 64, 127, callback) }
            val three = async { scanWifiDevice(ipAddressBase, 128, 191, callback) }
            val four = async { scanWifiDevice(ipAddressBase, 192, 255, callback) }
            // Awaits in order, but scanWifiDevice returns true whenever it finishes, so this is
            // true once all four ranges complete.
            if (!one.await()) false
            else if (!two.await()) false
            else if (!three.await()) false
            else four.await()
        }
    }

    suspend fun scanWifiDevice(
        ipAddressBase: String,
        from: Int,
        to: Int,
        callback: io.reactivex.rxjava3.functions.Consumer<StringPair>
    ): Boolean {
        for (i in from..to) {
            val host = ipAddressBase + i
            var alive = false
            try {
                // With a 250 ms timeout, a range of 64 silent hosts can take up to 16 seconds.
                alive = InetAddress.getByName(host).isReachable(250)
            } catch (e: UnknownHostException) {
                e.printStackTrace()
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
            // A lookup or probe that throws leaves alive false, so that host is skipped.
            if (alive) {
                mutex.withLock {
                    callback.accept(StringPair(ByteStringDecoder.decode(byteArrayOf(), 3), host))
                }
            }
        }
        return true
    }
}
