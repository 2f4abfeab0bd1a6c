package app.remote.store

/** The mine menu's row store, by the name its view-model factory gives it. */
typealias StoreHolder = app.main.ad.feature.manager.ItemManager
