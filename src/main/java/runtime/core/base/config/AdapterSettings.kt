package runtime.core.base.config

/** Settings of the API client's call-adapter factory. */
enum class AdapterSettings { DEFAULT }
