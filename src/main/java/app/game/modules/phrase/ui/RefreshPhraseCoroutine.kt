package app.game.modules.phrase.ui

import app.options.ProviderSnapshot
import app.phrase.ui.PhraseViewModel
import app.phrase.ui.loadData
import kotlinx.coroutines.CoroutineScope

// After an award: shows the progress again and draws the next question.
class RefreshPhraseCoroutine(
    private val viewModel: PhraseViewModel,
    private val snapshot: ProviderSnapshot,
    private val onDone: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.phraseListLiveData.postValue(snapshot)
        viewModel.loadData()
        onDone?.invoke()
    }
}
