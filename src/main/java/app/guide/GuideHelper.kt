package app.guide

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import text.decode.StringDecoder

object GuideHelper {
    init { StringDecoder.decode(byteArrayOf(), 99) }

    // Waits up to 3 seconds for the view to get a size, then runs onReady
    @JvmStatic
    fun showGuide(scope: CoroutineScope, view: View, onReady: () -> Unit) {
        scope.launch {
            val start = System.currentTimeMillis()
            while (true) {
                if (System.currentTimeMillis() - start >= 3000) return@launch
                if (view.width > 0 || view.height > 0) break
                delay(50)
            }
            onReady()
        }
    }
}
