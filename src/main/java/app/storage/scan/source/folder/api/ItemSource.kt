package app.storage.scan.source.folder.api

/** A source of the scan that loads groups of files and deletes ([app.store.items.ItemLoader.store]) a group. */
typealias ItemSource = app.store.items.ItemLoader
