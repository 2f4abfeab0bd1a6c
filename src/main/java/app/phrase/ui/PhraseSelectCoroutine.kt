package app.phrase.ui

import app.options.ProviderSnapshot

/**
 * Sets the search offset to the snapshot's owner, then posts that same snapshot as the phrase
 * list.
 */
suspend fun phraseSelectCoroutine(
    vm: PhraseViewModel,
    f: ProviderSnapshot
) {
    vm.stateHolder.searchOptions.also {
        it.offset = f.owner
    }
    vm.phraseListLiveData.postValue(f)
}
