package com.client.core.base.support.config

import android.content.Context
import com.tencent.mmkv.MMKV

/** The stored app config (the config server writes it). */
object ConsentConfig {
    @JvmStatic
    fun getConfigByKey(context: Context, key: String, defaultValue: String): String =
        MMKV.defaultMMKV().decodeString(key, defaultValue)
}
