package com.vellafen.wifispeed.manager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

// Follows the main screen: guides may show only while it is in front.
class GuideLifecycle private constructor() : DefaultLifecycleObserver {
    @Volatile
    var isMainResumed = false
        private set

    override fun onResume(owner: LifecycleOwner) {
        isMainResumed = true
    }

    override fun onPause(owner: LifecycleOwner) {
        isMainResumed = false
    }

    companion object {
        @JvmField
        val instance = GuideLifecycle()
    }
}
