package app.di.providers

/** [toParamMap] for a value passed as an argument. */
fun toParamMap(value: Any?): Map<String, String> = value.toParamMap()
