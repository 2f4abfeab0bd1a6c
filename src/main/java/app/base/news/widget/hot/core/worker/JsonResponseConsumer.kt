package app.base.news.widget.hot.core.worker

import app.network.api.policy.DefaultPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import widget.hot.HotWidgetUpdater

/** The hot widget's clock: redraws the placed widgets (date, weekday, time) every minute while the widget is enabled. */
class JsonResponseConsumer : DefaultPolicy() {
    override suspend fun checkAllowed(): Boolean = withContext(Dispatchers.Main) { HotWidgetUpdater.update() }

    override fun delayFor(i: Int): Long = 60_000L
}
