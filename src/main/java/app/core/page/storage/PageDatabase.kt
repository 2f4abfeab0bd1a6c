package app.core.page.storage

import android.content.Context
import app.base.BaseComponent
import app.util.time.JsonParser
import app.util.time.Timestamp
import io.reactivex.rxjava3.core.Observable

/** The pages' stored configs: a JSON text by name, read and parsed on subscription (an error where none is stored). */
object PageDatabase {

    private val prefs by lazy {
        BaseComponent.baseAppComponent.context().getSharedPreferences("page_storage", Context.MODE_PRIVATE)
    }

    fun builder(): Builder = Builder()

    class Builder {
        private var name = ""

        fun name(name: String): Builder = apply { this.name = name }

        fun parser(parser: JsonParser<Timestamp, Timestamp>): Observable<Timestamp> = Observable.fromCallable {
            parser.apply(prefs.getString(name, null)) ?: throw NoSuchElementException(name)
        }
    }
}
