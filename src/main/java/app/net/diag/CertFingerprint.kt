package app.net.diag

import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder
import java.util.Locale

object CertFingerprint {

    init {
        StringDecoder.decode(byteArrayOf(), 68)
        ByteStringDecoder.decode(byteArrayOf(), 214)
    }

    /** Formats the bytes as uppercase two-digit hex values separated by colons. */
    @JvmStatic
    fun toColonHex(bytes: ByteArray): String = buildString(bytes.size * 2) {
        for (i in bytes.indices) {
            var s = Integer.toHexString(bytes[i].toInt())
            when {
                s.length == 1 -> s = "0$s"
                // negative bytes are sign-extended, keep only the low byte
                s.length > 2 -> s = s.substring(s.length - 2)
            }
            append(s.uppercase(Locale.getDefault()))
            if (i < bytes.size - 1) append(':')
        }
    }
}
