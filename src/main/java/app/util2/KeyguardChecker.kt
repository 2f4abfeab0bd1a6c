/*
 * Reports whether the device keyguard is locked, and answers false when the service is missing.
 */
package app.util2

import android.app.KeyguardManager
import android.content.Context
import text.decode.StringDecoder as ByteStringDecoder

object KeyguardChecker {

    fun isKeyguardLocked(context: Context): Boolean {
        // The safe cast yields null instead of throwing if the service has another type.
        val keyguardManager = context.getSystemService(ByteStringDecoder.decode(byteArrayOf(), 76)) as? KeyguardManager
        return keyguardManager?.isKeyguardLocked ?: false
    }
}
