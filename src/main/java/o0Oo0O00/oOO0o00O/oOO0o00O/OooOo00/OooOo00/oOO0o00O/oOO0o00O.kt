package o0Oo0O00.oOO0o00O.oOO0o00O.OooOo00.OooOo00.oOO0o00O

import io.reactivex.rxjava3.core.Completable

/** RxJava's empty (at once complete) Completable under the name the compiled code reads. */
object oOO0o00O {
    @JvmField
    val oOO0o00O: Completable = Completable.complete()
}
