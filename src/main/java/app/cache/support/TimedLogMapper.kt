/*
 * Maps an id to a database query result keyed by tag. It records the current time under that tag
 * before running the query.
 */
package app.cache.support

import text.decode.StringDecoder
import app.storage4.Preferences as PrefStore
import app.base.core.data.local.db.PageDatabase

class TimedLogMapper(@JvmField val tag: String) : io.reactivex.rxjava3.functions.Function<Long, Any> {

    override fun apply(id: Long): Any {
        // 1000 を超える値は空の結果を返す
        if (id > 1000L) {
            // Ids up to 1000 go on. For example, 1000 is queried, while 1001 returns here without
            // writing the preference.
            AppHub.logger().info(StringDecoder.decode(byteArrayOf(), 190) + tag + StringDecoder.decode(byteArrayOf(), 217) + id)
            return o0Oo0O00.oOO0o00O.oOO0o00O.OooOo00.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O
        }

        // The same now value is logged, saved under the tag, and passed to the query, so the
        // stored time matches the queried one.
        val now = System.currentTimeMillis()
        AppHub.logger().debug(StringDecoder.decode(byteArrayOf(), 72) + tag + StringDecoder.decode(byteArrayOf(), 34) + now)

        TAG.tag.mark(StringDecoder.decode(byteArrayOf(), 149))
        PrefStore.put(tag, now)

        return o0Oo0O00.oOO0o00O.oOO0o00O.OooOo00.OooOo00.OooOo00.oooo0O(PageDatabase.get().query(tag, now), AdPresenter.fragment)
    }
}
