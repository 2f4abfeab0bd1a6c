package app.award.zoom

import android.view.View
import app.animation.AnimatorSetDriver
import androidx.lifecycle.LifecycleOwner as ScreenInfo

fun View.playZoom(
    screenInfo: ScreenInfo,
    start: Float = 1f,
    end: Float = 1.1f,
    duration: Long = 1000
) {
    AnimatorSetDriver(screenInfo) {}.start(this, duration, start, end, start)
}
