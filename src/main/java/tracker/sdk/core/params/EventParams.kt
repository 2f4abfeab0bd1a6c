package tracker.sdk.core.params

/** An event's parameters from name-value pairs. */
fun eventParamsOf(vararg pairs: Pair<String, Any?>): Map<String, Any?> = mapOf(*pairs)
