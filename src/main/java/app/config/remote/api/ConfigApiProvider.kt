package app.config.remote.api

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Observable

/** The user config store: values saved under a key. */
object ConfigApiProvider {
    fun get(): ConfigApiProvider = this

    fun getService(): ConfigApiProvider = this

    fun saveConfig(key: String, json: String): Observable<Boolean> =
        Observable.fromCallable { MMKV.defaultMMKV().encode(key, json) }
}
