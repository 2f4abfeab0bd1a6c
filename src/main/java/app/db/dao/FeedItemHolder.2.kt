package app.db.dao

import common.live.LiveValue
import text.decode.StringDecoder
import support.base.core.delegate.LazyFactory

class FeedItemHolder {
    val readyState = LiveValue(false)

    companion object {
        val instance by LazyFactory.create { FeedItemHolder() }

        init {
            // The decoded value is not used
            StringDecoder.decode(byteArrayOf(), 196)
        }
    }
}
