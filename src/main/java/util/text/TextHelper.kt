/*
 * Joins a string and a suffix by plain concatenation.
 */
package util.text

object TextHelper {
    @JvmStatic
    fun append(text: String, suffix: String): String = text + suffix
}
