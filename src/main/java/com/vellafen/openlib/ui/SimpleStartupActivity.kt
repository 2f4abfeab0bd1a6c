package com.vellafen.openlib.ui

import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.base.common.permission.PermissionRecord
import app.cache.support.AppProxy
import app.download.model2.ValueConsumer
import app.permission.ui.dialog.welcome.WelcomeConfirmDialog
import app.storage4.Preferences

/**
 * The launcher screen's base: after [initViews] it asks for consent once ([WelcomeConfirmDialog]; declined, it closes),
 * then runs the subclass's [showAgreement] step (the splash ad), asks for the missing [getPermissions], then opens the
 * main screen ([navigateToMain]) and closes itself.
 */
abstract class SimpleStartupActivity : AppCompatActivity() {

    val startupHandler by lazy { StartupHandler(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        onPreCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
        initViews()
        startupHandler.next()
    }

    open fun onPreCreate(savedInstanceState: Bundle?) {}

    abstract fun initViews()

    open fun getPermissions(): Array<String> = arrayOf()

    abstract fun navigateToMain(): Int

    abstract fun showAgreement(consumer: ValueConsumer<Boolean>)

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSIONS) startupHandler.next()
    }

    /** The start steps still to run ([Config.scenes], in order) and the activity they run on. */
    class StartupHandler(val activity: SimpleStartupActivity) {
        val config = Config()

        fun next() {
            if (activity.isFinishing) return
            when (config.scenes.removeFirstOrNull()) {
                Scene.AGREEMENT -> if (hasConsent()) next() else WelcomeConfirmDialog()
                    .observe(activity.supportFragmentManager, WelcomeConfirmDialog::class.java.name)
                    .subscribe { which ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            saveConsent()
                            next()
                        } else {
                            activity.finish()
                        }
                    }
                Scene.SPLASH -> {
                    // The step may report more than once (an ad's later events); only the first answer counts
                    var answered = false
                    activity.showAgreement(ValueConsumer { goOn ->
                        if (answered) return@ValueConsumer
                        answered = true
                        if (goOn == true) next() else activity.finish()
                    })
                }
                Scene.PERMISSIONS -> {
                    val missing = activity.getPermissions().filter {
                        ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
                    }
                    if (missing.isEmpty()) {
                        next()
                    } else {
                        PermissionRecord.markRequested()
                        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_PERMISSIONS)
                    }
                }
                null -> {
                    activity.navigateToMain()
                    activity.finish()
                }
            }
        }
    }

    class Config {
        val scenes = ArrayDeque(Scene.values().toList())
    }

    enum class Scene { AGREEMENT, SPLASH, PERMISSIONS }

    companion object {
        private const val REQUEST_PERMISSIONS = 1

        // The key AppProxy reads its consent state from at start.
        private const val KEY_CONSENT = "app_proxy_consent"

        fun hasConsent(): Boolean = Preferences.getBoolean(KEY_CONSENT, false)

        fun saveConsent() {
            Preferences.putBoolean(KEY_CONSENT, true)
            AppProxy.consentState.value = true
        }
    }
}
