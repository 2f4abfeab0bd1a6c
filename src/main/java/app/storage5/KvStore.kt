/*
 * Holds MMKV's default instance in one lazily built KvStore, and Java sees the instance getter as
 * lazyInstance().
 */
package app.storage5

import com.tencent.mmkv.MMKV

class KvStore private constructor() {
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        @get:JvmName("lazyInstance")
        val instance: KvStore by lazy {
            KvStore()
        }
        fun getInstance()=instance
    }
}
