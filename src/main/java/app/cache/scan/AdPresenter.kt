/*
 * Adds every value it is given to the shared results list by casting it to PersistedPermission, so
 * any other type makes accept throw ClassCastException.
 */
package app.cache.scan

import android.content.Context
import io.reactivex.rxjava3.functions.Consumer
import storage2.PersistedPermission

class AdPresenter<T>(
    config: ConsentConfig,
    context: Context,
    val entriesByPackage: Map<*, *>,
    val results: MutableList<PersistedPermission>
) :
    Consumer<Any> {

    override fun accept(t: Any) {
        results.add(t as PersistedPermission)
    }
}
