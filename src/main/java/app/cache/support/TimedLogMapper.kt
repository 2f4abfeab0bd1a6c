package app.cache.support

import app.base.core.data.local.PrefStore
import app.base.core.data.local.db.PageDatabase

class TimedLogMapper(@JvmField val tag: String) : o0Oo0O00.oOO0o00O.oOO0o00O.oooo0O.o0oo00OO<Long, Any> {

    override fun apply(id: Long): Any {
        // 1000 を超える値は空の結果を返す
        if (id > 1000L) {
            AppHub.logger().info(OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 190) + tag + OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 217) + id)
            return o0Oo0O00.oOO0o00O.oOO0o00O.OooOo00.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O
        }

        val now = System.currentTimeMillis()
        AppHub.logger().debug(OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 72) + tag + O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 34) + now)

        TAG.tag.mark(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 149))
        PrefStore.put(tag, now)

        return o0Oo0O00.oOO0o00O.oOO0o00O.OooOo00.OooOo00.OooOo00.oooo0O(PageDatabase.get().query(tag, now), AdPresenter.fragment)
    }
}
