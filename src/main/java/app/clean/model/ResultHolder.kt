package app.clean.model

// The first component is never set and always stays null.
data class ResultHolder(val extra: Any? = null, var result: Int = 0)
