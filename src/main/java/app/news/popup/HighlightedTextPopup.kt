package app.news.popup

import app.chat.store.Message2
import app.shortcut.registry.Feature

/** A scene whose availability writes its texts through [PowerOutLogTask]. */
class HighlightedTextPopup : Feature() {

    override fun createInstance(): Message2 = Message2(1, "", "", "", "", "", "", "", "").apply { selection = 22 }

    override suspend fun isAvailable(configuration: Any?): Boolean {
        PowerOutLogTask(this)()
        return true
    }
}
