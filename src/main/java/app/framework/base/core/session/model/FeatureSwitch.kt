package app.framework.base.core.session.model

/** A switch for a feature of the app. */
interface FeatureSwitch {
    fun isEnabled(): Boolean
}
