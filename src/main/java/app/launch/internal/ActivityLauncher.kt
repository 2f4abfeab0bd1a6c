package app.launch.internal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import app.bridge.navigation.DelegatingNavigator
import app.cache.support.EventBroadcaster
import app.intenthistory.IntentHistory
import device.brand.DeviceBrandChecker
import text.decode.StringDecoder as ByteStringDecoder
import app.storage4.Preferences as PreferenceStore
import text.decode.StringDecoder as XorStringDecoder
import u.op.v.CEVK

class ActivityLauncher(
    @JvmField val context: Context,
    @JvmField val fragment: Fragment,
) {
    @JvmField var action: String = ""
    @JvmField var extraFlag: Boolean = false
    @JvmField var optionEnabled: Boolean = false
    @JvmField var enabled: Boolean = true
    @JvmField var enterAnim: Int = 0
    @JvmField var exitAnim: Int = 0
    @JvmField var popEnterAnim: Int = 0
    @JvmField var popExitAnim: Int = 0
    @JvmField var gravity: Int = Gravity.CENTER
    @JvmField var extraValue: Int = 0
    @JvmField var extras: Bundle? = null

    // The route creators set the options above under their own names.

    /** [gravity] of the page in its host (Gravity.CENTER 17, Gravity.BOTTOM 80). */
    var requestCode: Int
        get() = gravity
        set(value) { gravity = value }

    /** [extraValue] under the names the creators give it. */
    var launchMode: Int
        get() = extraValue
        set(value) { extraValue = value }
    var transitionType: Int
        get() = extraValue
        set(value) { extraValue = value }

    /** [extraFlag] under the names the creators give it. */
    var finishOnLaunch: Boolean
        get() = extraFlag
        set(value) { extraFlag = value }
    var finishOnExit: Boolean
        get() = extraFlag
        set(value) { extraFlag = value }
    var shouldFinish: Boolean
        get() = extraFlag
        set(value) { extraFlag = value }
    var finishCurrent: Boolean
        get() = extraFlag
        set(value) { extraFlag = value }

    /** [optionEnabled] under the names the creators give it. */
    var showAnimation: Boolean
        get() = optionEnabled
        set(value) { optionEnabled = value }
    var newTask: Boolean
        get() = optionEnabled
        set(value) { optionEnabled = value }
    var fullScreen: Boolean
        get() = optionEnabled
        set(value) { optionEnabled = value }

    /** [enabled] under the names the creators give it. */
    var keepTask: Boolean
        get() = enabled
        set(value) { enabled = value }
    var clearTop: Boolean
        get() = enabled
        set(value) { enabled = value }
    var showTitleBar: Boolean
        get() = enabled
        set(value) { enabled = value }

    fun setAnimations(enter: Int, exit: Int, popEnter: Int, popExit: Int): ActivityLauncher {
        this.enterAnim = enter
        this.exitAnim = exit
        this.popEnterAnim = popEnter
        this.popExitAnim = popExit
        return this
    }

    fun setAction(action: String): ActivityLauncher {
        this.action = action
        return this
    }

    fun start() {
        val intent = Intent(context, CEVK::class.java)

        val store = PreferenceStore.instance ?: PreferenceStore(null).also { PreferenceStore.instance = it }
        store.put(ExtraKeys.keyFragment, fragment)
        if (extraFlag) {
            store.put(ExtraKeys.keyFlag, true)
        }
        store.put(ExtraKeys.keyAction, action)
        store.put(ExtraKeys.keyOption, optionEnabled)
        store.put(ExtraKeys.keyEnabled, enabled)
        store.put(ExtraKeys.keyAnimDefaultA, 0)
        store.put(ExtraKeys.keyAnimDefaultB, 0)
        store.put(ExtraKeys.keyGravity, gravity)
        store.put(ExtraKeys.keyEnterAnim, enterAnim)
        store.put(ExtraKeys.keyPopEnterAnim, popEnterAnim)
        store.put(ExtraKeys.keyExitAnim, exitAnim)
        store.put(ExtraKeys.keyPopExitAnim, popExitAnim)
        if (extraValue > 0) {
            store.put(ExtraKeys.keyHasPopEnter, true)
        }

        extras?.let { if (!it.isEmpty) intent.putExtras(it) }

        if (action == StringConstants.keyValue) {
            if (DeviceBrandChecker.isAffected() && DeviceBrandChecker.sdkVersion() >= 11) {
                intent.addFlags(16384)
            }
            intent.addFlags(65536)
            intent.addFlags(16384)
            IntentHistory.assignRequestId(intent)
            DelegatingNavigator.dispatch(context, intent)
        } else {
            IntentHistory.assignRequestId(intent)
            DelegatingNavigator.handleIntent(context, intent)
        }

        val fireAction = action.ifEmpty { null } ?: XorStringDecoder.decode(byteArrayOf(), 62)

        // Undo the chained XOR from the end, then unmask the first byte
        val eventBytes = byteArrayOf()
        for (i in eventBytes.size - 1 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        if (eventBytes.isNotEmpty()) eventBytes[0] = (155 xor eventBytes[0].toInt()).toByte()
        val eventName = String(eventBytes, Charsets.UTF_8)

        val typeKey = ByteStringDecoder.decode(byteArrayOf(), 46)
        EventBroadcaster.broadcast(eventName, mapOf(typeKey to fireAction))
    }
}
