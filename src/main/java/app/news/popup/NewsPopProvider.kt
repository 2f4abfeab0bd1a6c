package app.news.popup

import app.chat.store.Message2
import app.shortcut.registry.Feature

/** A registered scene that no file describes further: its message and the default page. */
class NewsPopProvider : Feature() {

    override fun createInstance(): Message2 = Message2(1, "", "", "", "", "", "", "", "").apply { selection = 24 }
}
