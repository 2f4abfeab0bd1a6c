package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.widget.speed.SpeedWidgetScheduler
import text.decode.StringDecoder

/** Receives the home-screen widgets' clicks: a refresh updates the speed widget now, the others open the app. */
class SceneReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            ACTION_REFRESH_SCENES -> SpeedWidgetScheduler.scheduleUpdate(context, 0L)
            actionPushData, ACTION_CHECK_FOREGROUND ->
                context.packageManager.getLaunchIntentForPackage(context.packageName)
                    ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ?.let { context.startActivity(it) }
        }
    }

    // Hidden action names; their keys are not in the calls, so each has one of its own.
    companion object {
        @JvmField
        val actionPushData: String = StringDecoder.decode(byteArrayOf(), 1611)

        @JvmField
        val ACTION_REFRESH_SCENES: String = StringDecoder.decode(byteArrayOf(), 1612)

        @JvmField
        val ACTION_CHECK_FOREGROUND: String = StringDecoder.decode(byteArrayOf(), 1613)
    }
}
