/*
 * Runs as a suspend function over a scope. It loads a page state through PhraseDataCoroutine from
 * the given providers, then calls onDone, if one is set, only after the load returns without
 * throwing.
 */
package app.phrase.repository

import app.lazy.LazyProviders
import app.lazy.PhraseDataCoroutine
import app.options.PageState2
import kotlinx.coroutines.CoroutineScope

// Draws one quiz question from the phrase database.
class PhraseRepositoryLoadBlock(
    private val repository: LazyProviders,
    private val onDone: (() -> Unit)?
) : suspend (CoroutineScope) -> PageState2 {
    override suspend fun invoke(scope: CoroutineScope): PageState2 =
        PhraseDataCoroutine(repository).load().also { onDone?.invoke() }
}
