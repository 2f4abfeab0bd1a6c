package wechat.base.core.lib.data.local.db

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Single

/** The local store of the signed-in WeChat user: JSON under a key. */
class PageDatabase private constructor() {
    fun insert(key: String, json: String): Single<Boolean> = Single.fromCallable { MMKV.defaultMMKV().encode(key, json) }

    companion object {
        private val instance = PageDatabase()

        fun instance(): PageDatabase = instance
    }
}
