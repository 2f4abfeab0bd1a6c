package o0Oo0O00.oOO0o00O.oOO0o00O.OooOo00.OooOo00

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Action

/** RxJava's Completable `doFinally` under the name the compiled code calls (source, action). */
object OooOo00 {
    @JvmStatic
    fun oooo0O(source: Completable, onFinally: Action): Completable = source.doFinally(onFinally)
}
