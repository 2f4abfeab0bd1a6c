package lib.content.local

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** Starts an in-app action: sends its intent to the app's own receivers (the main screen listens for them). */
class Anchor private constructor(private val manager: LocalBroadcastManager) {

    fun start(intent: Intent) {
        manager.sendBroadcast(intent)
    }

    companion object {
        fun from(context: Context): Anchor = Anchor(LocalBroadcastManager.getInstance(context))
    }
}
