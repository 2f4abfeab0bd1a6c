/*
 * Builds the detail rows for one access point and publishes them to the view model's
 * detailsLiveData. Rows for name, signal and security are always added. Three rows from the
 * repository's connection info are added only when the point is marked connected and that info's
 * ssid matches. Each row's second argument numbers it 1 to 6 in the order it is added.
 */
package app.wifi.detail

import text.decode.StringDecoder as ByteStringDecoder
import app.content.keys.ContentKey
import app.network.receiver.WifiApInfo
import text.decode.StringDecoder

internal class LoadWifiDetailsContinuation(
    private val viewModel: WifiDetailViewModel,
    private val request: WifiApInfo
) : suspend () -> Unit {
    override suspend fun invoke() {
        val details = mutableListOf<ContentKey>()

        // Basic information
        details.add(ContentKey(
            0,
            1,
            StringDecoder.decode(byteArrayOf(), 187),
            request.ssid,
            1
        ))
        val sl = request.signalLevel
        // Signal levels 1 to 4 each map to their own label. Any other value, including 0 or a
        // negative one, falls to the else label.
        details.add(ContentKey(0, 2, StringDecoder.decode(byteArrayOf(), 198), when (sl) {
            1 -> ByteStringDecoder.decode(byteArrayOf(), 193)
            2 -> ByteStringDecoder.decode(byteArrayOf(), 138)
            3 -> StringDecoder.decode(byteArrayOf(), 220)
            4 -> StringDecoder.decode(byteArrayOf(), 205)
            else -> StringDecoder.decode(byteArrayOf(), 132)
        }, 1))
        // A label is appended for each of three capability substrings found, with a separator
        // before every label after the first. If none match, the row shows an empty string.
        details.add(ContentKey(0, 3, ByteStringDecoder.decode(byteArrayOf(), 154), run {
            val capabilities = request.capabilities
            val builder = StringBuilder()

            if (capabilities.contains(ByteStringDecoder.decode(byteArrayOf(), 62))) {
                builder.append(ByteStringDecoder.decode(byteArrayOf(), 98))
            }

            if (capabilities.contains(ByteStringDecoder.decode(byteArrayOf(), 199))) {
                if (builder.isNotEmpty()) builder.append(ByteStringDecoder.decode(byteArrayOf(), 151))
                builder.append(ByteStringDecoder.decode(byteArrayOf(), 104))
            }

            if (capabilities.contains(StringDecoder.decode(byteArrayOf(), 61))) {
                if (builder.isNotEmpty()) builder.append(ByteStringDecoder.decode(byteArrayOf(), 147))
                builder.append(ByteStringDecoder.decode(byteArrayOf(), 184))
            }

            builder.toString()
        }, 1))

        // If it's the connected network, add its connection details
        if (request.isConnected) {
            // Get connection details
            viewModel.repository.component.getConnectInfo().takeIf {
                // If the ssid differs, takeIf yields null and no connection rows are added.
                it.ssid == request.ssid
            }?.let {
                details.add(ContentKey(0, 4, ByteStringDecoder.decode(byteArrayOf(), 115), it.ip, 1))
                details.add(ContentKey(0, 5, ByteStringDecoder.decode(byteArrayOf(), 192), it.mac, 1))
                details.add(ContentKey(0, 6, StringDecoder.decode(byteArrayOf(), 138), it.gateway, 1))
            }
        }

        viewModel.detailsLiveData.value = details
    }
}
