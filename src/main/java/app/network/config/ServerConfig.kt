package app.network.config

data class ServerConfig(
    val name: String,
    val url: String,
    val primary: IntPair?,
    val secondary: IntPair?,
    val fallback: IntPair?
)
