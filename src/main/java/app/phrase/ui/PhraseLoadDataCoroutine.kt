package app.phrase.ui

import app.phrase.repository.PhraseRepositoryLoadBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import o0O0o0OO.oOO0o00O.o0Ooo0O

// 协程函数
suspend fun PhraseViewModel.loadData() {
    val liveData = stateLiveData
    // The repository's load block runs on the dispatcher; its result is published to the live data
    @Suppress("UNCHECKED_CAST")
    val list = withContext(
        o0Ooo0O.oo0oo0oO,
        PhraseRepositoryLoadBlock(this.stateHolder, null) as suspend CoroutineScope.() -> Any?
    )

    liveData.oooOoOOO(list)
}
