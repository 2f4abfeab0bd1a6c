/*
 * Supplies a fixed channel list and refuses paged article requests. fetchList builds twelve
 * NameStatusRecord entries through addChannel, each pairing a decoded name with its numeric id,
 * and emits the whole list as a single Observable value. fetchPage emits no data, only an error.
 */
package ads.cpu.feed

import text.decode.StringDecoder
import app.di.providers.ApiClient
import app.di.providers.ArticleInfo
import app.di.providers.NameStatusRecord
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust
import io.reactivex.rxjava3.internal.operators.observable.ObservableError
import io.reactivex.rxjava3.internal.functions.Functions.justSupplier
import io.reactivex.rxjava3.core.Observable

class CpuChannelProvider : ApiClient.Api {
    /**
     * The Observable fails with an IllegalStateException for every page and pageSize; its message
     * is decoded when fetchPage is called, not when a subscriber arrives.
     */
    override fun fetchPage(page: Int, pageSize: Int): Observable<List<ArticleInfo>> {
        return ObservableError<List<ArticleInfo>>(
            justSupplier(
                IllegalStateException(
                    StringDecoder.decode(byteArrayOf(), 22)
                )
            )
        )
    }

    override fun fetchList(): Observable<List<NameStatusRecord>> {
        // The capacity of 25 only presizes the list. Twelve entries are added in this order, and
        // subscribers see them in the same order.
        val items: MutableList<NameStatusRecord> = ArrayList<NameStatusRecord>(25)
        addChannel(items, 1022, StringDecoder.decode(byteArrayOf(), 96))
        addChannel(items, 1081, StringDecoder.decode(byteArrayOf(), 38))
        addChannel(items, 1043, StringDecoder.decode(byteArrayOf(), 249))
        addChannel(items, 1025, StringDecoder.decode(byteArrayOf(), 250))
        addChannel(items, 1042, StringDecoder.decode(byteArrayOf(), 162))
        addChannel(items, 1080, StringDecoder.decode(byteArrayOf(), 215))
        addChannel(items, 1035, StringDecoder.decode(byteArrayOf(), 134))
        addChannel(items, 1007, StringDecoder.decode(byteArrayOf(), 112))
        addChannel(items, 1012, StringDecoder.decode(byteArrayOf(), 227))
        addChannel(items, 1034, StringDecoder.decode(byteArrayOf(), 78))
        addChannel(items, 1006, StringDecoder.decode(byteArrayOf(), 48))
        addChannel(items, 1068, StringDecoder.decode(byteArrayOf(), 23))
        // ObservableJust emits this one list to each subscriber and then completes.
        return ObservableJust<List<NameStatusRecord>>(items)
    }

    /**
     * Each record takes the name first, then the id as its decimal string (1022 becomes "1022"),
     * then a third value that is decoded the same way for every channel.
     */
    fun addChannel(items: MutableList<NameStatusRecord>, id: Int, name: String) {
        items.add(
            NameStatusRecord(
                name,
                id.toString(),
                StringDecoder.decode(byteArrayOf(), 72)
            )
        )
    }
}
