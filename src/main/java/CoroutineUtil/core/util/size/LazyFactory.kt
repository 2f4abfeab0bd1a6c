package CoroutineUtil.core.util.size

import kotlin.math.roundToInt

/** A size in pixels from a computed float, under the name the three-image feed item calls. */
object LazyFactory {
    fun floatToInt(value: Float): Int = value.roundToInt()
}
