package com.tz.gg.kits.kl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

// Hears the system's close-dialogs broadcast (home or recent-apps key) and hands its reason to the callback.
class KHReceiver(private val tag: String?, private val callback: Callback2) : BroadcastReceiver() {

    constructor(callback: Callback2) : this(null, callback)

    interface Callback2 {
        fun onResult(result: String)
    }

    // Registers on the context; a lifecycle owner unregisters it when it is destroyed.
    fun start(context: Context) {
        context.registerReceiver(this, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    context.unregisterReceiver(this@KHReceiver)
                }
            })
        }
    }

    fun <T> observeLifecycle(owner: T) where T : Context, T : LifecycleOwner = start(owner)

    override fun onReceive(context: Context?, intent: Intent?) {
        val reason = intent?.getStringExtra("reason") ?: return
        callback.onResult(tag?.let { "$it:$reason" } ?: reason)
    }
}
