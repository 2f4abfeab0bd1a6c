/*
 * Converts a scale mode into its scale factor, which ScaleState maps over its mode LiveData.
 */
package app.link.scale

import io.reactivex.rxjava3.functions.Function

/**模式对应的缩放比例。 */
class ScaleMapper(private val outer: ScaleState) : Function<Int, Float> {
    override fun apply(obj: Int): Float {
        val obj = obj.toInt()
        // For example, mode 3 gives 1.3, while mode 2 or any unknown mode gives 1.2.
        return (if (obj == 1) 1.0f
        else if (obj == 3) 1.3f
        //默认缩放
        else 1.2f).toFloat()
    }
}
