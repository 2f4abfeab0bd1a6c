package app.battery.watch

import app.storage2.KeyValueStore
import o0Oo0O00.oOO0o00O.oOO0o00O.OooOo00.OooOo00.OooOo00.oOO0o00O.oOO0o00O_2
import o0Oo0O00.oOO0o00O.oOO0o00O.oOoOOooo.O00O000O_2
import o0Oo0O00.oOO0o00O.oOO0o00O.oOoOOooo.o0o00OO0_2

object SelectionState : o0o00OO0_2<Boolean> {
    override fun oOO0o00O(emitter: O00O000O_2<Boolean>) {
        val disposableEmitter = emitter as oOO0o00O_2<Boolean>
        if (!disposableEmitter.isDisposed) {
            disposableEmitter.oOO0o00O(KeyValueStore.getInstance().getFlag())
        }
    }
}
