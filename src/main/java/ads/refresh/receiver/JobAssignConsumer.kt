/*
 * Stores the Disposable received on subscription in the owner's disposable field, where the owner
 * can reach it.
 */
package ads.refresh.receiver

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class JobAssignConsumer(private val owner: RefreshAdLoader) : Consumer<Disposable> {
    override fun accept(cancellable: Disposable) {
        owner.disposable = cancellable
    }
}
