/*
 * Builds the speed widget's RemoteViews. The text shows the formatted speed, and a progress bar is
 * scaled against the highest speed kept in KvStore. Two click targets broadcast actions to
 * SceneReceiver.
 */
package app.widget.speed

import text.decode.StringDecoder as oOO0o00O
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.net.diag.TrafficSpeed
import app.receiver.SceneReceiver
import app.storage5.KvStore
import kotlin.math.max
import net.qandroidgu.uuctsbanana.R
import text.decode.StringDecoder as ByteStringDecoder

object SpeedWidgetViews {

    init {
        oOO0o00O.decode(byteArrayOf(), 57)
    }

    fun createBroadcastIntent(context: Context, action: String): PendingIntent {
        val i = Intent(action)
        i.setClass(context, SceneReceiver::class.java)
        // Both callers pass request code 0, but their actions differ, so each action yields its
        // own PendingIntent.
        return PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    fun buildRemoteViews(context: Context, speed: Long): RemoteViews? {
        return try {
            val remoteViews = RemoteViews(context.packageName, R.layout.qhz)
            val spped = TrafficSpeed.formatSizeUnit(speed)
            remoteViews.setTextViewText(R.id.abq, spped + " " + TrafficSpeed.formatBytes(speed))
            // The peak starts at 0 when nothing is stored, and after max() it is never below
            // speed.
            var maxValue = KvStore.instance.mmkv.decodeLong(ByteStringDecoder.decode(byteArrayOf(), 13), 0L)
            maxValue = max(maxValue, speed)
            // Because maxValue is now at least speed, this holds only when speed reaches or passes
            // the peak that was read, and only then is maxValue written back.
            if (speed >= maxValue) {
                KvStore.instance.mmkv.encode(oOO0o00O.decode(byteArrayOf(), 145), maxValue)
            }
            // This is the percent of the peak: speed 500 against a max of 2000 gives 25, and a
            // speed equal to the max gives 100. Zero speed with a zero max gives 0/0, which is
            // NaN, and NaN.toInt() is 0.
            remoteViews.setProgressBar(R.id.ug, 100, (1f * speed / maxValue * 100).toInt(), false)
            remoteViews.setOnClickPendingIntent(R.id.hpk, createBroadcastIntent(context, SceneReceiver.ACTION_REFRESH_SCENES))
            remoteViews.setOnClickPendingIntent(R.id.bo, createBroadcastIntent(context, SceneReceiver.ACTION_CHECK_FOREGROUND))
            remoteViews
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
