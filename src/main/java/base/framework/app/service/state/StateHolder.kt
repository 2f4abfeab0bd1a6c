package base.framework.app.service.state

/** The app's session state, made by the start-up delegate (`createStateHolder()`). */
interface StateHolder
