package app.news.popup

import app.chat.store.Message2
import app.chat.store.ShortcutItem
import app.shortcut.registry.Feature
import java.util.concurrent.atomic.AtomicReference

/** The app-install scene: the install page shows the app in [pendingTask]. */
class StartupController : Feature() {

    val pendingTask = AtomicReference<ShortcutItem?>()

    override fun createInstance(): Message2 = Message2(1, "", "", "", "", "", "", "", "").apply { selection = 20 }
}
