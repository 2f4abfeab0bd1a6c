package kit.base.core.types

/** Turns stored text into the value a session hands out, and back. */
interface Codec {
    fun decode(value: String?): String? = value
}
