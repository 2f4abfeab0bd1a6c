/*
 * Updates the fragment's loading view with a decoded string, then holds for one second.
 */
package com.vellafen.module.cyleLor

import app.clean.document.ui.ImgCleanFragment
import text.decode.StringDecoder as ByteStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ShowLoadingCoroutine constructor(private val fragment: ImgCleanFragment) {

    suspend fun run() {
        // showLoading runs on Dispatchers.Main; the delay afterwards runs back on the caller's
        // dispatcher.
        withContext(Dispatchers.Main) {
            fragment.showLoading(ByteStringDecoder.decode(byteArrayOf(), 25))
        }
        delay(1000L)
    }
}
