package app.gallery.recycle.delete

import android.util.Log
import app.base.file.cache.settings.CacheSettings
import app.gallery.repository.RecycledRepository
import app.report.event.core.ReportChannel
import app.task.Job
import app.util3.DayCounter
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import o0O0o0OO.oOO0o00O.o0Ooo0O

class CleanRecycledDataJob : Job {
    override fun run(): Boolean {
        val database = GalleryDataBase.instance
        val recycledDao = database.dao()
        val recycledRepository = RecycledRepository(recycledDao)
        GlobalScope.launch(o0Ooo0O.oo0oo0oO) {
            val recycledItems = recycledRepository.dao.loadAll()
            Log.d(
                OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 26),
                OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 245) + recycledItems.size
            )
            var counter = 0
            recycledItems.forEach {
                val daysSince = DayCounter.daysSince(it.size)
                // items kept longer than 7 days are purged
                if (daysSince > 7){
                    Log.d(
                        OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 196),
                        O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 225) + it.path
                    )
                    ++counter
                    CacheSettings.instance.downloader.delete(it.path)
                    recycledRepository.delete(it)
                }
            }
            if (counter > 0) {
                val count = counter.toString()
                val params = OooOo00.ooO000OO.oOoOoO0o.oOO0o00O.oOO0o00O.oo0oo0oO(byteArrayOf(), 113, count)
                params.put(OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 80), count)
                OooOo00.ooO000OO.oOoOoO0o.oOO0o00O.oOO0o00O.o0OOOO(byteArrayOf(), 141, ReportChannel.DEFAULT, params)
            }
        }
        return true
    }

}
