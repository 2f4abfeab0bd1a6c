package app.di.providers

/** Prepares a loaded feed item for showing: its tags and date ([Feed.parseTagsAndDate]). */
fun Feed.prepare() = parseTagsAndDate()
