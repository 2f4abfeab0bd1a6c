package app.main.core.data.config

import android.util.Base64
import java.util.zip.GZIPInputStream

/** Expands the server's packed JSON field: Base64 text of the gzip-compressed JSON. */
object JsonExpander {
    fun expand(encoded: String): String =
        GZIPInputStream(Base64.decode(encoded, Base64.DEFAULT).inputStream()).use { it.readBytes().toString(Charsets.UTF_8) }
}
