package eldatec.ui

import app.download.model2.ValueConsumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The boost: raises the shown signal strength step by step by 10 to 20 points (at most 100), then reports the end. */
class BoostTask(
    val model: AdPresenter,
    val onBoostEnd: ValueConsumer<Boolean>,
    val onProgress: ValueConsumer<Float>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val start = model.currentTask.value ?: model.signalPercent()
        val target = (start + (10..20).random()).coerceAtMost(100f)
        var value = start
        while (value < target) {
            delay(200)
            value = (value + 1f).coerceAtMost(target)
            model.currentTask.value = value
            onProgress?.accept(value)
        }
        onBoostEnd.accept(true)
    }
}
