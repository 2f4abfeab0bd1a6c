package lib.common.text.scale

import app.link.scale.ScaleMapper
import app.link.scale.ScaleState
import app.link.storage.SettingsStore

/** The text-size levels (0 small, 1 medium, 2 large) over [ScaleState]'s modes 1..3; a chosen size is stored. */
class ScaleManager private constructor() {

    val scaleSetting = ScaleSetting()

    fun scaleOf(level: Int): Float = ScaleMapper(ScaleState.getInstance()).apply(level + 1)

    /** [scaleOf] and [scaleSetting], as the news config's presenter names them. */
    fun scaleFor(level: Int): Float = scaleOf(level)

    val scale: ScaleSetting get() = scaleSetting

    fun currentLevel(): Int = (ScaleState.getInstance().modeData.value ?: 2) - 1

    inner class ScaleSetting {
        fun update(scale: Float) {
            val mode = (0..2).firstOrNull { scaleOf(it) == scale }?.plus(1) ?: return
            SettingsStore.getInstance().saveCount(mode)
            ScaleState.getInstance().modeData.value = mode
        }
    }

    companion object {
        private val holder by lazy { ScaleManager() }

        @JvmStatic
        fun getInstance(): ScaleManager = holder
    }
}
