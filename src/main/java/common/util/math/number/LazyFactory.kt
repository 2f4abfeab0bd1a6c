package common.util.math.number

import kotlin.math.roundToInt

/** Rounding of a size, under the name the one-image feed item calls. */
object LazyFactory {
    fun round(value: Float): Int = value.roundToInt()
}
