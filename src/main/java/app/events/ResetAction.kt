package app.events

import app.data.remote.api.model.app.App

// Handler that ignores its argument.
val  ResetAction: (App) -> Unit = { }
