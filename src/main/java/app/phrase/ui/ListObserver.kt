/*
 * Pushes each new page state into the fragment's phrase and answer lists. On the first state both
 * adapters are created and attached. On later states the same adapters get the new items and tags
 * and redraw fully. The fragment's phrase views are then refreshed, and its click-handling
 * coroutine is restarted.
 */
package app.phrase.ui

import androidx.lifecycle.Observer
import app.game.phrase.adapter.PhraseAnswerAdapter
import app.game.phrase.adapter.PhraseTextAdapter
import app.options.PageState2
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.launch

class ListObserver(val self: PhraseFragment) : Observer<PageState2> {
    override fun onChanged(state: PageState2) {
        if (null == self.phraseAdapter) {
            self.phraseAdapter = PhraseTextAdapter(state.items)
            self.binding.phraseList.adapter = self.phraseAdapter
        } else {
            self.phraseAdapter!!.apply {
                phrases = state.items
                notifyDataSetChanged()
            }
        }
        if (null == self.answerAdapter) {
            self.answerAdapter = PhraseAnswerAdapter(state.tags)
            self.binding.answerList.adapter = self.answerAdapter
            // The answer click listener is set only when the adapter is created, so later states
            // keep that same listener.
            self.answerAdapter?.listener = self.AnswerClickListener()
        } else {
            self.answerAdapter!!.apply {
                answers = state.tags
                notifyDataSetChanged()
            }
        }
        self.refreshPhraseViews()
        // Restart the click handling job for the new state
        self.job?.cancel()
        self.job = self.scope.launch {
            handleChildClickEvent(self)
        }
    }
}
