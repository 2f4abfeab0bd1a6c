/*
 * Declares a suspend connection request that takes a token, reports string pairs through a
 * callback, and returns success.
 */
package app.data.model

import app.network.config.StringPair
import io.reactivex.rxjava3.functions.Consumer

interface WifiConnectRepository {

    suspend fun requestConnection(
        token: String,
        callback: Consumer<StringPair>
    ): Boolean
}
