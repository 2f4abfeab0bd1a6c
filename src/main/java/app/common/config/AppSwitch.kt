package app.common.config

import java.util.Locale

// On where the app runs in its own language (Chinese); elsewhere labels are joined with their translation
object AppSwitch {
    fun isOn(): Boolean = Locale.getDefault().language == Locale.CHINESE.language
}
