/*
 * Suspend wrapper that hands the held config to the session manager to store.
 */
package app.config.device

internal class ClearConfigAction  internal constructor(val result: AppConfig) {
	suspend fun clear() {
		SessionManager.instance.storeSession(result)
	}
}
