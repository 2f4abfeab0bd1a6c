package app.phrase.ui

import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.delay

/**
 * Waits five seconds, refreshes the phrase list, shows the overlay over the
 * phrase view and marks the selected phrase again.
 */
suspend fun PhraseFragment.refreshPhraseAfterDelay() {
    delay(5000L)
    refreshPhraseList()
    val refreshedView = getPhraseView()
    if (refreshedView != null) {
        val overlay = overlayLiveData.value
        val layout = binding.rootLayout
        overlayView = overlay.showOverlay(layout, refreshedView)
        viewModel.findSelectedPhrase()?.let {
            it.selected = true
            phraseAdapter?.notifyItemChanged(it.position)
        }
    }
}
