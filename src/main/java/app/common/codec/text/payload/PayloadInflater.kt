package app.common.codec.text.payload

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.util.zip.Inflater

/** Opens a text the clean database stores packed: Base64 of deflated bytes; a text that is not packed comes back as it is. */
object PayloadInflater {

    fun inflate(text: String): String {
        val inflater = Inflater()
        return try {
            inflater.setInput(Base64.decode(text, Base64.DEFAULT))
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            while (!inflater.finished()) {
                val n = inflater.inflate(buffer)
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break
                out.write(buffer, 0, n)
            }
            if (out.size() == 0) text else out.toString(Charsets.UTF_8.name())
        } catch (e: Exception) {
            text
        } finally {
            inflater.end()
        }
    }
}
