package app.link.router

import android.app.Activity
import app.util2.DebugLog

interface LinkTracker {
    /**
     * Logs a message.
     *
     * @param message String message
     */
    fun logInfo(message: String)

    /**
     * Logs an event with its parameters.
     *
     * @param eventName Event name
     * @param params    Event parameters
     */
    fun logEvent(eventName: String, params: Map<String, String>)

    companion object {
        fun logInfo(message: String) = DebugLog.logWarning(LinkTracker::class.java.simpleName, message)
        // Logs the link (the intent's data) that opened the activity.
        fun track(activity: Activity) {
            DebugLog.logWarning(LinkTracker::class.java.simpleName, activity.javaClass.simpleName + " " + activity.intent?.data)
        }
    }
}
