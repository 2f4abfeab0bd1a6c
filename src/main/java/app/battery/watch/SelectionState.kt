package app.battery.watch

import app.storage2.KeyValueStore
import io.reactivex.rxjava3.core.ObservableEmitter as O00O000O_2
import io.reactivex.rxjava3.core.ObservableOnSubscribe as o0o00OO0_2

object SelectionState : o0o00OO0_2<Boolean> {
    override fun subscribe(emitter: O00O000O_2<Boolean>) {
        val disposableEmitter = emitter
        if (!disposableEmitter.isDisposed) {
            disposableEmitter.onNext(KeyValueStore.instance.getFlag())
        }
    }
}
