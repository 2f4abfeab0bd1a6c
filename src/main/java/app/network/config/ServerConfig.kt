/*
 * Describes a named server URL with three optional IntPair values: primary, secondary and
 * fallback.
 */
package app.network.config

import app.bridge.navigation.IntPair

data class ServerConfig(
    val name: String,
    val url: String,
    val primary: IntPair?,
    val secondary: IntPair?,
    val fallback: IntPair?
)
