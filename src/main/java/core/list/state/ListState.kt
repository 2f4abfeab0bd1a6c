package core.list.state

/** A list's load state with its items ([app.base.ui.data.Resource]). */
typealias ListState = app.base.ui.data.Resource<*>
