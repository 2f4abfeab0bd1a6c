package app.scenes.config.state

import app.config.device.SessionManager

/** The scenes' two switches in the session's channel switches: the R switch (primary) and the R2 switch (secondary). */
object ScenesState {
    @JvmStatic
    fun isPrimaryEnabled(): Boolean = SessionManager.getSession()?.sessionInfo?.isCsyEnabled() == true

    @JvmStatic
    fun isSecondaryEnabled(): Boolean = SessionManager.getSession()?.sessionInfo?.isREnable2Enabled() == true
}
