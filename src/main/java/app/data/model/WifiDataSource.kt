/*
 * Supplies Wi-Fi scan results as a list of tokens through a suspend call.
 */
package app.data.model

import app.network.config.Token

interface WifiDataSource {
    suspend fun getScanResults(): List<Token>
}
