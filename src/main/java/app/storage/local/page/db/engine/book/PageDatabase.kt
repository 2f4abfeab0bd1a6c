package app.storage.local.page.db.engine.book

import app.base.BaseComponent.baseAppComponent

/** Opens the page book ([PageStore]) of the app, loading its file on the calling thread. */
object PageDatabase {
    fun freshThreadWarmup(): Any {
        val prefs = baseAppComponent.application().getSharedPreferences("page_book", 0)
        prefs.all
        return PageStore(prefs)
    }
}
