package app.clean.model

data class Sequence(
	var start: Long = 0L, var end: Long = 0L, var entries: List<Query2>? = null, var reversed: Boolean = false,
)
