package ads.refresh.receiver

import app.shortcut.registry.Feature
import app.shortcut.registry.FeatureRegistry
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Job
import java.util.concurrent.TimeUnit

/**
 * The refresh pop-up's timer: once a minute it checks whether the interval since the last refresh is over ([ExpiryChecker]);
 * when it is, each refresh pushes the next one an hour further out and, if the refresh feature (scene 25) has something to
 * show, submits a refresh request to [listener] ([RefreshTriggerConsumer]); with no such feature it reports an error.
 */
class RefreshAdLoader(@JvmField val listener: Listener) {

    /** Where the refreshes go. */
    interface Listener {
        fun onRefresh(request: Request)

        fun onError(message: String)
    }

    /** A refresh: its number and the parameters it carries. */
    class Request(val count: Int, val params: Map<String, String>?)

    var lastRefreshTime = 0L
    var refreshInterval = 0L
    var refreshCount = 0
    var disposable: Disposable? = null
    var refreshJob: Job? = null

    fun start() {
        disposable?.dispose()
        Observable.interval(1, TimeUnit.MINUTES)
            .map(ExpiryChecker(this))
            .doOnSubscribe(JobAssignConsumer(this))
            .subscribe(RefreshTriggerConsumer(this), ErrorIgnoringConsumer)
    }

    fun buildRequest(params: Map<String, String>?): Request = Request(refreshCount, params)

    fun submit(request: Request) {
        lastRefreshTime = System.currentTimeMillis()
        listener.onRefresh(request)
    }
}

/** The feature registry, as the refresh trigger names it. */
internal val FeatureRegistry.Companion.featureMap: FeatureRegistry get() = FeatureRegistry.getInstance()

/** Whether the feature has something to show now. */
internal suspend fun Feature.prepare(): Boolean = isAvailable()
