package app.process.recents

import android.app.Activity
import android.app.ActivityManager
import android.content.Context

/** Keeps the app's tasks in or out of the recent-apps list, as [excludeFromRecents] says. */
object RecentsUtils {
    @Volatile
    var excludeFromRecents = false

    fun applyExcludeFromRecents(activity: Activity) {
        val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return
        for (task in manager.appTasks) task.setExcludeFromRecents(excludeFromRecents)
    }
}
