package app.util.common.base.locale

import app.base.BaseComponent
import java.util.Locale

object LanguageHelper {
    // Whether the app shows the device's own language (no language of its own has been set on its resources)
    fun isDefaultLanguage(): Boolean =
        BaseComponent.baseAppComponent.application().resources.configuration.locales[0].language == Locale.getDefault().language
}
