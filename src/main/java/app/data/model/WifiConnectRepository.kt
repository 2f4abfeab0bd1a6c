package app.data.model

import app.network.config.StringPair
import io.reactivex.rxjava3.functions.Consumer as BitmapFileSaver

interface WifiConnectRepository {

    suspend fun requestConnection(
        token: String,
        callback: BitmapFileSaver<StringPair>
    ): Boolean
}
