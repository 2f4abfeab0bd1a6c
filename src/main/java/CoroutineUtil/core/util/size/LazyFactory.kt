package CoroutineUtil.core.util.size

import kotlin.math.roundToInt

/** A size in pixels from a computed float, under the names the one- and three-image feed items call. */
object LazyFactory {
    fun floatToInt(value: Float): Int = value.roundToInt()
    fun round(value: Float): Int = floatToInt(value)
}
