package app.base.lib.config.build

import app.base.BaseComponent

/** The keywords an app name of this build contains: the last two parts of the app's package name. */
object AppNameKeywords {
    private val parts get() = BaseComponent.baseAppComponent.context().packageName.split('.').reversed()

    fun primaryKeyword(): String = parts[0]

    fun secondaryKeyword(): String = parts.getOrElse(1) { parts[0] }
}
