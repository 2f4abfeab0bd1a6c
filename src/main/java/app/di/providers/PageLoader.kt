/*
 * Reads the text stored under ApiClient.label, parses it into Feed objects, prepares each one, and
 * emits the list once, followed by completion. A missing or empty entry ends in a
 * NoSuchElementException. Any exception thrown while reading or parsing goes to onError instead.
 * Each emission checks isDisposed first, so a subscriber that is gone receives nothing.
 */
package app.di.providers

import text.decode.StringDecoder
import app.image.log.Logger as AppLog
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/** Emits the feeds stored under [ApiClient.label], or an error when nothing is stored there.
 */
object PageLoader : ObservableOnSubscribe<List<Feed>>
{
    override fun subscribe(emitter: ObservableEmitter<List<Feed>>)
    {
        try
        {
            val kv = ApiClient.kvFactoryLazy.value
            val k = ApiClient.label
            val s = kv[k]
            // Null and the empty string both count as nothing stored.
            if (s.isNullOrEmpty())
            {
                if (!emitter.isDisposed)
                {
                    emitter.onError(
                        NoSuchElementException(
                            "$k${StringDecoder.decode(byteArrayOf(), 182)}"
                        )
                    )
                }
            }
            else
            {
                val parsed = o0OOO0OO.oOO0o00O.oOO0o00O.oOO0o00O.oo0oo0oO(s, Feed::class.java)

                // prepare runs on every feed before emission, so subscribers only see prepared
                // feeds.
                if (parsed != null) for (f in parsed) f.prepare()

                // A null parse result is emitted as an empty list, not as an error.
                val list: List<Feed> = parsed ?: emptyList()

                if (!emitter.isDisposed)
                {
                    emitter.onNext(list)
                    emitter.onComplete()

                    // Inline-encoded text: each byte is XOR-chained with the one before it.
                    val bs = byteArrayOf()
                    var i1 = 19
                    while (i1 >= 1)
                    {
                        val i = i1 - 1
                        bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
                        i1 = i
                    }
                    bs[0] = (86 xor bs[0].toInt()).toByte()

                    AppLog.logger().log(
                        "${String(bs, Charsets.UTF_8)}${StringDecoder.decode(byteArrayOf(), 43)}${list.size}]"
                    )
                }
            }
        }
        catch (e: Exception)
        {
            if (!emitter.isDisposed)
            {
                emitter.onError(e)
            }
        }
    }
}
