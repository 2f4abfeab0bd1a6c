/*
 * Runs as a Job that starts a GlobalScope coroutine on the IO dispatcher. The coroutine loads
 * every recycled row and checks each one with DayCounter.daysSince on the row's size field. For
 * each row whose value is above seven, it logs the row, deletes the file at its path and then
 * deletes the row. If any rows were purged, it sends their count through ReportChannel.DEFAULT.
 */
package app.gallery.recycle.delete

import text.decode.StringDecoder
import android.util.Log
import app.storage4.FileUtils2
import app.gallery.repository.RecycledRepository
import app.cache.support.EventBroadcaster as ReportChannel
import app.task.Job
import app.util3.DayCounter
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class CleanRecycledDataJob : Job {
    override fun run(): Boolean {
        val database = GalleryDataBase.instance
        val recycledDao = database.dao()
        val recycledRepository = RecycledRepository(recycledDao)
        GlobalScope.launch(Dispatchers.IO) {
            val recycledItems = recycledRepository.dao.loadAll()
            Log.d(
                StringDecoder.decode(byteArrayOf(), 26),
                StringDecoder.decode(byteArrayOf(), 245) + recycledItems.size
            )
            var counter = 0
            recycledItems.forEach {
                val daysSince = DayCounter.daysSince(it.size)
                // items kept longer than 7 days are purged
                if (daysSince > 7){
                    Log.d(
                        StringDecoder.decode(byteArrayOf(), 196),
                        StringDecoder.decode(byteArrayOf(), 225) + it.path
                    )
                    ++counter
                    // If this call throws, the coroutine stops, so this row and every later row
                    // stay in place.
                    FileUtils2.delete(it.path)
                    recycledRepository.delete(it)
                }
            }
            // Nothing is reported when no row qualified, which includes an empty bin.
            if (counter > 0) {
                val count = counter.toString()
                val params = StringDecoder.oo0oo0oO(byteArrayOf(), 113, count)
                params.put(StringDecoder.decode(byteArrayOf(), 80), count)
                StringDecoder.o0OOOO(byteArrayOf(), 141, ReportChannel.DEFAULT, params)
            }
        }
        // Returns true as soon as the coroutine is launched, so the caller learns nothing about
        // how the purge went.
        return true
    }

}
