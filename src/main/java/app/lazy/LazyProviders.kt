package app.lazy

import app.lookup.entry.LookupEntry
import app.options.ProgressStamp
import app.options.TimedCounter
import com.mc.cpyr.module_phrase.db.PhraseDatabase

// The phrase quiz's data: phrases from the phrase database and the player's progress.
class LazyProviders {
    val listProvider = PhraseLookup()
    val setProvider = Progress()
    val api = Answers()
    val records = Records()
    val selectedState = Selection()
    val searchOptions = Query()

    // The character at [index] of the phrase.
    fun selectField(entry: LookupEntry, index: Int): String = entry.group?.getOrNull(index)?.toString() ?: ""

    fun phraseResultCoroutine() = PhraseResultCoroutine(this).snapshot()

    class PhraseLookup {
        private val dao get() = PhraseDatabase.instance.phraseDao()

        // A phrase to ask.
        val entry: LookupEntry? get() = dao.getDefault()

        // Another phrase with [word] at [index], not [answer].
        fun lookup(index: Int, word: String?, answer: String?, weight: Float): LookupEntry? {
            val w = word ?: return null
            val a = answer ?: ""
            return when (index) {
                0 -> dao.findFirst(w, a)
                1 -> dao.findEntry(w, a)
                2 -> dao.findLatest(w, a)
                else -> dao.findLast(w, a)
            }
        }

        // [count] other characters to offer beside [word].
        fun suggestions(index: Int, word: String?, count: Int, weight: Float): List<String>? =
            word?.let { dao.listMatching(it, count) }
    }

    class Progress {
        val owner = TimedCounter()
        val stamp = ProgressStamp()
    }

    // An answer counts while today's chances last.
    inner class Answers {
        fun checkAnswer(answer: String?, choice: String?): Boolean =
            answer != null && choice != null && setProvider.owner.count < 5
    }

    // The player's saved progress.
    inner class Records {
        fun resetRequest(counter: TimedCounter) = setProvider.owner.let { it.count = counter.count; it.start = counter.start }

        fun markDone(stamp: ProgressStamp) = setProvider.stamp.let { it.minor = stamp.minor; it.timestamp = stamp.timestamp; it.number = stamp.timestamp + 1 }
    }

    class Progressed(val counter: TimedCounter, val stamp: ProgressStamp)

    inner class Selection {
        fun selected(): Progressed? = Progressed(setProvider.owner, setProvider.stamp)

        fun update(progress: Progressed) = records.markDone(progress.stamp)
    }

    data class Query(var offset: TimedCounter? = null)
}
