/*
 * Saves the current time under the active-time storage key, suspending until the write finishes.
 */
package app.config.device

import app.data.storage.PageDatabase

internal class FetchConfigSuspend {
	suspend fun saveTimestamp() {
		PageDatabase.instance.store().putLong(StorageKeys.activeTimeKey, System.currentTimeMillis()).await()
	}
}
