package app.shortcut.registry

import androidx.fragment.app.Fragment
import app.chat.store.CommandGroup
import app.chat.store.Message2
import net.qandroidgu.uuctsbanana.R.drawable as R2
import app.download.model2.PairConsumer
import app.scenes.preview.ScenePreviewFragment

abstract class Feature {

    private var cachedFeature: Message2? = null

    fun getInstance(): Message2 {
        return cachedFeature ?: createInstance().also { cachedFeature = it }
    }

    protected abstract fun createInstance(): Message2

    /** [findFragment] for a caller that only waits for the page to finish. */
    fun createFragment(onDone: () -> Unit): Fragment = findFragment { _, _ -> onDone() }

    open fun getIconResId(): Int = getIconRes()

    /** The same icon under another name; by default the pop-up's icon. */
    open fun getIconRes(): Int = R2.news_icon_scenes_power_reminder_w

    open fun getPreferences(): CommandGroup? = null

    /** The feature's message under the names its subclasses and helpers use. */
    val instance: Message2 @JvmName("instanceValue") get() = getInstance()
    val logger: Message2 get() = getInstance()
    val message: Message2 get() = getInstance()

    /** Called when the user takes the pop-up's action; no built-in feature does more. */
    open fun onAction() {}

    open fun shouldShow(configuration: Any?): Boolean = isInstalled(configuration)

    /** The same rule as [shouldShow] under another name: by default a feature shows. */
    open fun isInstalled(configuration: Any?): Boolean = true

    open suspend fun isAvailable(configuration: Any? = null): Boolean = isNotEmpty(configuration)

    /** The same check as [isAvailable] under another name: by default a feature is not available. */
    open suspend fun isNotEmpty(configuration: Any?): Boolean = false

    open fun findFragment(callback: PairConsumer<Fragment, Boolean>): Fragment =
        ScenePreviewFragment.newInstance { fragment, flag -> callback.accept(fragment, flag == true) }

    /** The texts the result page shows: the feature's message. */
    fun toMessage(): Message2 = getInstance()
}
