package app.core.data.db

/** The config layer's page store under the name the session holder imports. */
typealias PageDatabase = app.data.local.db.page.room.PageDatabase
