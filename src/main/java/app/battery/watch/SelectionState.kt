/*
 * Emits the stored KeyValueStore flag once per subscription without calling onComplete, and skips
 * the read when the subscriber has already disposed.
 */
package app.battery.watch

import app.storage2.KeyValueStore
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

object SelectionState : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        val disposableEmitter = emitter
        if (!disposableEmitter.isDisposed) {
            disposableEmitter.onNext(KeyValueStore.instance.getFlag())
        }
    }
}
