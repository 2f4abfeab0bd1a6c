package app.cache.format

import io.reactivex.rxjava3.functions.Function
import kotlin.math.abs

class TimedTextMapper(
    val ttl: Long,
    val prefix: String
) : Function<Long, String> {

    override fun apply(time: Long): String {
        var cached = O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 132)

        if (ttl > 0) {
            val now = System.currentTimeMillis()
            val diff = abs(now - time) / 1000

            if (diff < ttl) {
                cached = OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 54)
            }
        }

        val tempTtl = if (ttl != -1L)
            ttl.toString()
        else
            OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 4)

        val builder = StringBuilder()
        builder.append(prefix)
        OooOo00.ooO000OO.oOoOoO0o.oOO0o00O.oOO0o00O.ooOO0OO0(byteArrayOf(), 40, builder, tempTtl)
        return OooOo00.ooO000OO.oOoOoO0o.oOO0o00O.oOO0o00O.ooOO00OO(byteArrayOf(), 9, builder, cached)
    }

}
