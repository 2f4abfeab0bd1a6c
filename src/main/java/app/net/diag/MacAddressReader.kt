/*
 * Returns a hardware address for one named network interface, and falls back to the contents of a
 * file when that lookup yields null. The interface branch formats each address byte, joins the
 * results and trims the final character, while the file branch reads the whole file as text.
 */
package app.net.diag

import text.decode.StringDecoder as EncodedTextDecoder
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import java.io.StringWriter
import java.net.NetworkInterface
import java.util.Collections
import text.decode.StringDecoder

object MacAddressReader {

    @JvmStatic
    fun getMacAddress(): String? {
        return try {
            // A thrown exception or no interface with the matching name gives null here and
            // triggers the file fallback; an interface without a hardware address gives an empty
            // string instead, so there is no fallback.
            Collections.list(NetworkInterface.getNetworkInterfaces())
                .firstOrNull { it.name == StringDecoder.decode(byteArrayOf(), 113) }
                ?.let { networkInterface ->
                    networkInterface.hardwareAddress
                        ?.joinToString(separator = "", prefix = "") {
                            String.format(EncodedTextDecoder.decode(byteArrayOf(), 226), it)
                        }
                        ?.let { if (it.isNotEmpty()) it.dropLast(1) else "" }
                        ?: ""
                }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        ?: run {
            // Fall back to reading the address from a file
            var stream: FileInputStream? = null
            var writer: StringWriter? = null
            var reader: BufferedReader? = null
            try {
                stream = FileInputStream(EncodedTextDecoder.decode(byteArrayOf(), 107))
                writer = StringWriter()
                val buffer = CharArray(2048)
                reader = BufferedReader(InputStreamReader(stream, EncodedTextDecoder.decode(byteArrayOf(), 223)))
                while (true) {
                    val read = reader.read(buffer)
                    if (read == -1) {
                        break
                    }
                    writer.write(buffer, 0, read)
                }
                // The full file text is the result, and a read failure returns null.
                writer.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } finally {
                reader?.close()
                writer?.close()
                stream?.close()
            }
        }
    }
}
