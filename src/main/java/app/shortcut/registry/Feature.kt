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

    open fun getIconResId(): Int = R2.news_icon_scenes_power_reminder_w

    open fun getPreferences(): CommandGroup? = null

    /** Called when the user takes the pop-up's action; no built-in feature does more. */
    open fun onAction() {}

    open fun shouldShow(configuration: Any?): Boolean = true

    open suspend fun isAvailable(configuration: Any? = null): Boolean = false

    open fun findFragment(callback: PairConsumer<Fragment, Boolean>): Fragment =
        ScenePreviewFragment.newInstance { fragment, flag -> callback.accept(fragment, flag == true) }

    /** The texts the result page shows: the feature's message. */
    fun toMessage(): Message2 = getInstance()
}
