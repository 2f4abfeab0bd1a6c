package com.vimedia.tj

import android.content.Context
import android.util.Log

/** Stand-in for the vimedia SDK's statistics (TJ) manager: each event is written to the log with its parameters. */
class TJManager private constructor() {

    fun event(context: Context, name: String, params: Map<String, String>) {
        Log.i(TAG, "$name $params")
    }

    companion object {
        const val TAG = "TJManager"
        private val instance = TJManager()

        @JvmStatic
        fun getInstance(): TJManager = instance
    }
}
