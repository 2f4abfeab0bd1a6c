/*
 * Computes the phrase result on the background dispatcher, then posts it to phraseListLiveData
 * from the calling coroutine.
 */
package app.phrase.ui

import coroutines.dispatch.AppDispatchers
import kotlinx.coroutines.withContext

suspend fun phraseLoadCoroutine(
    vm: PhraseViewModel
) {
    vm.stateHolder.searchOptions.copy()
    vm.phraseListLiveData.postValue(
        withContext(AppDispatchers.background) {
            vm.stateHolder.phraseResultCoroutine()
        })
}
