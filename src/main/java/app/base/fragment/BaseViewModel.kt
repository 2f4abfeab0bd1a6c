package app.base.fragment

import androidx.lifecycle.ViewModel as o0OOOO
import O0O00O0.oO0ooOO.o0o00OO0_2
import android.util.Log
import text.decode.StringDecoder
import o0Oo0O00.oOO0o00O.oOO0o00O.oo0oo0oO.oOO0o00O
import o0Oo0O00.oOO0o00O.oOO0o00O.oo0oo0oO.oOoOOooo
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

open class BaseViewModel : o0OOOO() {
    val repository: oOO0o00O = oOO0o00O()

    val events: o0o00OO0_2<LaunchResult> = o0o00OO0_2()

    public override fun onCleared() {
        Log.i(
            javaClass.simpleName,
            StringDecoder.decode(byteArrayOf(), 158)
        )

        repository.oo0oo0oO()
    }


    fun observe(observer: oOoOOooo) {
        repository.oOoOOooo(observer)
    }

    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        onError: Function1<*, *>? = null,
        block: Function2<*, *, *>
    ) {
        o0Oo0O00.oOO0o00O.oOO0o00O.ooO000OO.oOO0o00O.oOOooOOo(
            oooOoOOO.oOO0o00O.oOO0o00O.oOoOOooo.oo0oo0oO.oOOooOOo(this),
            context,
            null,
            LaunchTask(this, block, null, null),
            2,
            null
        )
    }
}
