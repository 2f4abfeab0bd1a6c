/*
 * Gives the registry the app-install scene: a message with selection 20 and, whenever its page is
 * asked for, a fresh install page wired to the caller's callback.
 */
package app.news.popup

import androidx.fragment.app.Fragment
import app.chat.store.Message2
import app.chat.store.ShortcutItem
import app.download.model2.PairConsumer
import app.shortcut.registry.Feature
import app.ui.scenes.preinstall.PreAppInstallFragment
import java.util.concurrent.atomic.AtomicReference

/** The app-install scene: the install page shows the app in [pendingTask]. */
class StartupController : Feature() {

    val pendingTask = AtomicReference<ShortcutItem?>()

    override fun createInstance(): Message2 = Message2(1, "", "", "", "", "", "", "", "").apply { selection = 20 }

    /**
     * Each call builds a new fragment and puts the callback into its pendingCallback before
     * returning it.
     */
    override fun findFragment(callback: PairConsumer<Fragment, Boolean>): Fragment {
        val fragment = PreAppInstallFragment()
        fragment.pendingCallback = callback
        return fragment
    }
}
