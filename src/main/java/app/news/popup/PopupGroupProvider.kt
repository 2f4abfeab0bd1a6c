/*
 * Gives the registry a scene whose message carries selection 21, and whose availability check runs
 * SpannedTextLambda on the main thread.
 */
package app.news.popup

import app.chat.store.Message2
import app.shortcut.registry.Feature
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A scene whose availability writes its hint through [SpannedTextLambda]. */
class PopupGroupProvider : Feature() {

    override fun createInstance(): Message2 = Message2(1, "", "", "", "", "", "", "", "").apply { selection = 21 }

    /**
     * The Boolean that SpannedTextLambda returns is the answer.
     */
    override suspend fun isAvailable(configuration: Any?): Boolean =
        withContext(Dispatchers.Main) { SpannedTextLambda(this@PopupGroupProvider)() }
}
