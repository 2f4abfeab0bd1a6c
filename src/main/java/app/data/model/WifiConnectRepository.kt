package app.data.model

import app.network.config.StringPair
import common.media.save.BitmapFileSaver

interface WifiConnectRepository {

    suspend fun requestConnection(
        token: String,
        callback: BitmapFileSaver<StringPair>
    ): Boolean
}
