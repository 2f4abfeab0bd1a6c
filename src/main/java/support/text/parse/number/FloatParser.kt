package support.text.parse.number

object FloatParser {
    /** The number in [text], or null where it holds none. */
    @JvmStatic
    fun parseOrNull(text: String): Float? = text.toFloatOrNull()
}
