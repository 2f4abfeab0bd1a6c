/*
 * Receives broadcasts and, when the intent's action equals one of two decoded strings, logs the
 * intent's data string as an error with a decoded tag and a decoded message prefix.
 */
package app.intent

import text.decode.StringDecoder as EncodedTextDecoder
import text.decode.StringDecoder
import app.logging.Logger

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

// Logs the data string of intents carrying either of two expected actions.
open class IntentLogReceiver : BroadcastReceiver() {
    /**
     * The context is never read, so a null context does not stop logging.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            val action = intent.action
            // EncodedTextDecoder is an import alias of StringDecoder, so both checks use one
            // decoder with different numbers.
            if (action != null && action == EncodedTextDecoder.decode(byteArrayOf(), 192)) {
                // If dataString is null, concatenation appends the text "null".
                val data = intent.dataString
                Logger.logError(
                    EncodedTextDecoder.decode(
                        byteArrayOf(),
                        180
                    ), EncodedTextDecoder.decode(byteArrayOf(), 124) + data
                )
            }
        }

        if (intent != null) {
            val action = intent.action
            // This is a separate check rather than an else, so it runs even after the first block
            // has logged.
            if (action != null && action == StringDecoder.decode(byteArrayOf(), 63)) {
                val data = intent.dataString
                Logger.logError(
                    EncodedTextDecoder.decode(
                        byteArrayOf(),
                        247
                    ), EncodedTextDecoder.decode(byteArrayOf(), 57) + data
                )
            }
        }
    }
}
