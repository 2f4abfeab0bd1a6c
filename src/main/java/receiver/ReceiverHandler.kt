/*
 * Handles received and result Intents, either possibly null, each returning an Int.
 */
package receiver

import android.content.Context
import android.content.Intent

interface ReceiverHandler {
    fun onReceive(context: Context, intent: Intent?): Int
    fun onResult(context: Context, intent: Intent?): Int
}
