package oO00OO0o.o0oo00OO

import kotlin.random.Random

/** The standard library's `Collection.random(Random)` under the name the compiled code imports. */
fun <T> Collection<T>.ooO0OoO(random: Random): T = random(random)
