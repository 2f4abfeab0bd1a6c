package app.award.zoom

import android.view.View
import app.animation.AnimatorSetDriver
import com.mc.cpyr.lib_common.utils.anim.AnimType
import core.display.ScreenInfo

fun View.playZoom(
    screenInfo: ScreenInfo,
    start: Float = 1f,
    end: Float = 1.1f,
    duration: Long = 1000
) {
    AnimatorSetDriver(
        screenInfo,
        AnimType.ZOOM,
        CloseClickHandler
    ).start(this, duration, start, end, start)
}
