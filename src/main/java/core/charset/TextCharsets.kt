package core.charset

/** The charset the app's encoded texts are read with. */
object TextCharsets {
    @JvmField
    val DEFAULT = Charsets.UTF_8
}
