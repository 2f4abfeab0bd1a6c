package oO00OO0o.Ooooo

import java.nio.charset.Charset

/** The UTF-8 charset, under the name the decoding loops use. */
object oOO0o00O {
    @JvmField
    val oOO0o00O: Charset = Charsets.UTF_8
}
