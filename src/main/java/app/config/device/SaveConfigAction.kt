/*
 * Suspend wrapper that passes the held config to the session manager for storage.
 */
package app.config.device

internal class SaveConfigAction  internal constructor(val result: AppConfig) {
	suspend fun save() {
		SessionManager.instance.storeSession(result)
	}
}
