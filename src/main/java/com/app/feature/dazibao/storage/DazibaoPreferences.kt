package com.app.feature.dazibao.storage

import com.tencent.mmkv.MMKV

/** The text-size feature's preferences in the default MMKV. */
class DazibaoPreferences private constructor() {
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val holder by lazy { DazibaoPreferences() }

        @JvmStatic
        fun getInstance(): DazibaoPreferences = holder
    }
}
