/*
 * Ties a name and URL to an optional list of ScanState entries.
 */
package app.network.config

data class ServerGroup(
    val name: String,
    val url: String,
    val endpoints: List<ScanState>?
)
