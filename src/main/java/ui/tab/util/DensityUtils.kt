package ui.tab.util

import android.content.Context
import text.decode.StringDecoder as BuilderDecoder

object DensityUtils {

    fun dpToPx(context: Context, dp: Float): Int {
        val scale = BuilderDecoder.getDisplayMetrics(
            byteArrayOf(),
            184,
            context.applicationContext.resources
        ).scaledDensity
        return (dp * scale + 0.5f).toInt()
    }
}
