/*
 * Copies the set provider's owner and stamp into a new ProviderSnapshot on each call.
 */
package app.lazy

import app.options.ProviderSnapshot

class PhraseResultCoroutine(private val repository: LazyProviders) {

    fun snapshot(): ProviderSnapshot {
        return ProviderSnapshot(repository.setProvider.owner, repository.setProvider.stamp)
    }
}
