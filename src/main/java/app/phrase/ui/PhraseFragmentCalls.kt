package app.phrase.ui

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.ui.anim.coin.LottieOverlay
import com.mc.cpyr.module_phrase.ui.PhraseFragment

// The quiz page's parts as its observers and coroutines name them.
val PhraseFragment.viewModel get() = phraseViewModel
val PhraseFragment.adapter get() = phraseAdapter
val PhraseFragment.scope get() = viewLifecycleOwner.lifecycleScope
val PhraseFragment.overlayLiveData: Lazy<LottieOverlay> get() = lazyOf(LottieOverlay())

// The answer's place in the answer list, where the hint points.
fun PhraseFragment.getPhraseView(): View? = findAnswerIconView()

fun PhraseFragment.refreshPhraseViews() = removeOverlay()

fun PhraseFragment.refreshPhraseList() {
    phraseAdapter?.notifyDataSetChanged()
}

// Left idle, the page points at the answer after a while.
suspend fun handleChildClickEvent(fragment: PhraseFragment) = fragment.refreshPhraseAfterDelay()

fun LottieOverlay.showOverlay(container: ViewGroup, anchor: View): View = LottieOverlay.showOverlay(this, container, anchor)

@Suppress("UNCHECKED_CAST")
fun <T> MutableLiveData<T>.oooOoOOO(value: Any?) = postValue(value as T)

var PhraseFragment.remainingCount: Int
    get() = phraseViewModel.remainingCount
    set(value) {
        phraseViewModel.remainingCount = value
    }
