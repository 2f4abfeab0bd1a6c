/*
 * Spans start to end over an optional, mutable list of Query2 entries.
 */
package app.clean.model

data class Sequence(
	var start: Long = 0L, var end: Long = 0L, var entries: MutableList<Query2>? = null, var reversed: Boolean = false,
)
