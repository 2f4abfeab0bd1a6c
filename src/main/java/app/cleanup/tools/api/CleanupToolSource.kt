/*
 * Contract for cleanup tool providers: icon lookup by code, default tools, saving state, support
 * check.
 */
package app.cleanup.tools.api

import app.cleanup.tools.model.CleanupToolItem

interface CleanupToolSource {
    fun getIconRes(iconId: Int): Int

    suspend fun getDefaultTools(): List<CleanupToolItem>

    suspend fun updateConfig(tools: List<CleanupToolItem>)
    suspend fun isSupported(type: List<CleanupToolItem>): Boolean
}
