/*
 * Handles a fetched config, which may be null: a usable one is stored in the session and the
 * active time saved in the background; otherwise the refresh time is stamped and a reload is
 * launched with this same callback.
 */
package app.config.device

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class CleanFragmentHost  internal constructor(val ref: Ref.ObjectRef<*>) : Function1<AppConfig?, Unit> {
	override fun invoke(config: AppConfig?) {

		if (config != null && config.hasConfig()) {
			GlobalScope.launch {
				FetchConfigSuspend().saveTimestamp()
			}
			SessionManager.instance.storeSession(config)
		} else {
			SessionManager.lastRefreshTime.update(System.currentTimeMillis())
			GlobalScope.launch {
				LoadConfigCoroutine(this@CleanFragmentHost).load()
			}
		}
	}

}
