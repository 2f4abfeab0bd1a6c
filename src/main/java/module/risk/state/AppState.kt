package module.risk.state

import app.config.device.SessionManager

/** The app's state as the content tabs ask it. */
object AppState {
    /** A restricted (review) build: the server's message config names no SDK type. */
    fun isRestricted(): Boolean = SessionManager.session?.version?.hasSdkType() == false
}
