package app.lazy

import app.lookup.entry.LookupEntry
import app.options.ProgressStamp
import app.options.TimedCounter
import com.mc.cpyr.module_phrase.db.PhraseDatabase

// The phrase quiz's data: phrases from the phrase database and the player's progress.
class LazyProviders {
    val listProvider = PhraseLookup()
    val setProvider = Progress()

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
}
