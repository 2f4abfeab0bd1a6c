package sdk.base.runtime.core.app.task

/** The app's start as a task: [awaitInit] suspends until its init has run. */
interface App {
    suspend fun awaitInit()
}
