package app.launch3

/** The lock-screen host, by the package the charging screen's pieces import. */
typealias DumEx = ui.base.DumEx
