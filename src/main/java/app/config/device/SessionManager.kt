package app.config.device

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.framework.app.service.state.StateHolder

// The session the app's config server hands out (an AccountInfo). The start-up delegate makes a SessionManager as its
// StateHolder; the state itself is held once, in the companion, so that every caller sees the same session.
class SessionManager : StateHolder {

    // A live value that callers set from any thread (and first load on any thread: the initial value takes no setValue).
    class Value<T> : MutableLiveData<T> {
        constructor() : super()
        constructor(initial: T) : super(initial)

        fun update(newValue: T) = postValue(newValue)
    }

    class SessionStore : MutableLiveData<AccountInfo>(EMPTY) {
        fun getConfig(): AccountInfo? = value
    }

    companion object {
        @JvmField
        val EMPTY = AccountInfo()

        @JvmField
        val instance = this

        @JvmField
        val sessionStore = SessionStore()

        // The time the session was last stored.
        @JvmField
        val lastRefreshTime = Value<Long>()

        @JvmField
        val consoleOpened = Value(false)

        @JvmField
        val sessionState: LiveData<AccountInfo> = sessionStore

        @JvmField
        val sessionEvents: LiveData<Long> = lastRefreshTime

        @get:JvmName("sessionValue")
        val session: AccountInfo?
            get() = getSession()

        @JvmStatic
        fun getSession(): AccountInfo? = sessionStore.value ?: EMPTY

        // The session once the server has filled it, else null.
        @JvmStatic
        fun getActiveSession(): AccountInfo? = getSession()?.takeIf { it.hasConfig() }

        @JvmStatic
        fun currentConfig(): AccountInfo? = getSession()

        @JvmStatic
        fun getSessionHeaders(): Map<String, String>? = getSession()?.params

        @JvmStatic
        fun getHeader(key: String): String = getSessionHeaders()?.get(key) ?: ""

        @JvmStatic
        fun storeSession(session: AccountInfo) {
            sessionStore.postValue(session)
            lastRefreshTime.update(System.currentTimeMillis())
        }
    }
}
