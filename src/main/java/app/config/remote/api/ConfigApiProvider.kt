package app.config.remote.api

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Observable

/** The user config store: values saved under a key. */
object ConfigApiProvider {
    fun get(): ConfigApiProvider = this

    fun getService(): ConfigApiProvider = this

    val INSTANCE: ConfigApiProvider get() = this

    fun api(): ConfigApiProvider = this

    /** The JSON text saved under [key], empty when none is. */
    fun requestConfig(key: String): Observable<String> =
        Observable.fromCallable { MMKV.defaultMMKV().decodeString(key, "") ?: "" }

    fun saveConfig(key: String, json: String): Observable<Boolean> =
        Observable.fromCallable { MMKV.defaultMMKV().encode(key, json) }
}
