package app.base.core.data.local.db

/** The page store of saved entries with their time, under the name the timed log mapper imports. */
typealias PageDatabase = app.data.local.db.page.room.PageDatabase
