/*
 * Builds one LoaderState for a page and emits it synchronously. It first hands a string built from
 * bytes to the first key request's load. It then fills the state from PageArgs: the activity, a
 * lifecycle-bound click handler, the enabled flag as loading, an optional ad loader and the name
 * as title.
 */
package app.di.providers

import ads.config.codes2.AdCodeWrapper
import app.battery.watch.Logs as ResourceKeys
import app.ui.lifecycle.LifecycleBinder
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

class FeedSubscriber<T>(private val fragment: PageArgs) : ObservableOnSubscribe<LoaderState> {

    override fun subscribe(emitter: ObservableEmitter<LoaderState>) {
        val keyRequest = ResourceKeys.getFirstKeyRequest()
        // Decode the obfuscated string in place: each byte is XOR-chained with its predecessor
        val bs = byteArrayOf()
        for (idx in 26 downTo 1) {
            bs[idx] = (bs[idx].toInt() xor bs[idx - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 82).toByte()
        keyRequest.load(String(bs, Charsets.UTF_8))
        val state = LoaderState(fragment.activity, FeedItemClickHandler(LifecycleBinder.from(fragment.activity)))

        val adEnabled = fragment.config.isEnabled()
        state.loading = fragment.enabled
        // Attach the ad wrapper only when the config enables it
        if (adEnabled) {
            // With a disabled config the loader keeps its default.
            state.loader = AdCodeWrapper(fragment.config)
        }
        state.title = fragment.name

        // A disposed subscriber gets nothing; otherwise exactly one state, then completion.
        if (!emitter.isDisposed) { emitter.onNext(state); emitter.onComplete() }
    }
}
