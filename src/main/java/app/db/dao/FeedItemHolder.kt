package app.db.dao

data class FeedItemHolder(
	val name: String,
	var ready: Boolean,
	var callback: () -> Unit
)
