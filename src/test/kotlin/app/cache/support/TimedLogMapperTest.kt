package app.cache.support

import app.data.local.db.page.room.PageDatabase
import io.reactivex.rxjava3.core.Completable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// An id up to 1000 removes the tag's entry saved before now; an id over 1000 gives the empty result and keeps it.
@RunWith(RobolectricTestRunner::class)
class TimedLogMapperTest {

    @Test
    fun anIdOver1000KeepsTheEntryOthersRemoveTheStaleOne() {
        PageDatabase.entryDao().saveEntry("timed", listOf(1)).blockingAwait()
        Thread.sleep(5)
        (TimedLogMapper("timed").apply(2000L) as Completable).blockingAwait()
        assertEquals(1L, PageDatabase.getRecord("timed").count().blockingGet())
        (TimedLogMapper("timed").apply(5L) as Completable).blockingAwait()
        assertEquals(0L, PageDatabase.getRecord("timed").count().blockingGet())
    }
}
