/*
 * Declares what an app-info provider must supply: identity, build, user and device values through
 * plain getters, and the privacy status as an ObservableValue rather than a single Boolean. It
 * also supplies a FlagChecker that tells which config fetch state codes mean running, success,
 * partial or failure, plus hooks to initialise with a context, bind and unbind activities, take an
 * action callback, set the user, and start or stop.
 */
package app.info2

import android.app.Activity
import android.content.Context
import app.base.common.core.util.observable.ObservableValue

/** The app and device facts the SDK set-up reads, and its hooks into the app's activities. */
interface AppInfo {
    fun getAppId(): String
    fun getAppKey(): String
    fun getAppVersion(): String
    fun getVersionCode(): Int
    fun getAppName(): String
    fun getUserId(): String
    fun getChannel(): String
    fun getToken(): String
    fun getBrand(): String
    fun getModel(): String
    fun getOaid(): String
    fun getWidth(): Int
    fun getHeight(): Int
    fun getDensity(): Int
    fun getRegion(): String
    fun getOrientation(): Int
    fun getDeviceId(): String
    fun getPackageName(): String
    fun getPrivacyStatus(): ObservableValue<Boolean>
    fun getSdkConfig(): FlagChecker
    fun init(context: Context)
    fun bindActivity(activity: Activity)
    fun unbindActivity(activity: Activity)
    fun setActivity(activity: Activity)
    fun setActionCallback(callback: ActionCallback)
    fun setUserId(userId: String)
    fun start()
    fun stop()
}
