/*
 * Supplies a fixed list of content channels and refuses page loads. fetchList fills a new list
 * through addChannel with eight entries, each pairing decoded text with a numeric channel code,
 * and emits it once as a single value. fetchPage never loads anything and reports an error
 * instead. No state is kept between calls, so each call to fetchList builds its own list.
 */
package ads.cpu.feed

import app.feed.news.di.providers.ChannelInfo
import app.feed.news.di.providers.Feed
import app.di.providers.FeedContract
import text.decode.StringDecoder as TextCodec
import text.decode.StringDecoder as StringCipher
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust
import io.reactivex.rxjava3.internal.operators.observable.ObservableError
import io.reactivex.rxjava3.internal.functions.Functions.justSupplier
import io.reactivex.rxjava3.core.Observable

class CpuChannelProvider2: FeedContract.Api {

    /**
     * Fails every page request: subscribers get onError with an IllegalStateException carrying
     * decoded text, and never receive items.
     */
    override fun fetchPage(page: Int, size: Int): Observable<List<Feed>> {
        return ObservableError(justSupplier(IllegalStateException(StringCipher.decode(byteArrayOf(), 166))))
    }

    override fun fetchList(): Observable<List<ChannelInfo>> {
        // The capacity of 25 is only an initial size; eight entries go in, in this order, and
        // ObservableJust emits the list then completes.
        return ObservableJust(ArrayList<ChannelInfo>(25).apply {
            addChannel(this, 1057, StringCipher.decode(byteArrayOf(), 203))
            addChannel(this, 1064, StringCipher.decode(byteArrayOf(), 122))
            addChannel(this, 1060, StringCipher.decode(byteArrayOf(), 122))
            addChannel(this, 1059, StringCipher.decode(byteArrayOf(), 88))

            addChannel(this, 1063, StringCipher.decode(byteArrayOf(), 14))
            addChannel(this, 1066, StringCipher.decode(byteArrayOf(), 122))

            addChannel(this, 1061, TextCodec.decode(byteArrayOf(), 78))
            addChannel(this, 1062, TextCodec.decode(byteArrayOf(), 180))
        })
    }

    /**
     * Appends one entry with the name first, the code as decimal text second (1057 becomes
     * "1057"), and the same decoded third value for every entry.
     */
    fun addChannel(list: MutableList<ChannelInfo>, code: Int, channelName: String) {
        list.add(ChannelInfo(channelName, code.toString(), TextCodec.decode(byteArrayOf(), 93)))
    }
}
