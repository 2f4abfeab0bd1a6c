package app.cache.scan

import android.content.Context
import o0Oo0O00.oOO0o00O.oOO0o00O.oooo0O.OooOo00_2
import storage2.PersistedPermission

class AdPresenter<T>(
    config: ConsentConfig,
    context: Context,
    val entriesByPackage: Map<*, *>,
    val results: MutableList<PersistedPermission>
) :
    OooOo00_2<Any> {

    override fun accept(t: Any) {
        results.add(t as PersistedPermission)
    }
}
