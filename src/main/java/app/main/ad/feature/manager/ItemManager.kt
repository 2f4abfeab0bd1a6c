package app.main.ad.feature.manager

import app.payment.batch.ItemBatch

/** Keeps the mine menu's rows: a click that clears a row's badge saves the rows as they stand then. */
class ItemManager {

    val store: Lazy<ItemStore> = lazy { ItemStore() }

    class ItemStore {
        var snapshot: ItemBatch? = null
            private set

        fun save(batch: ItemBatch) {
            snapshot = batch
        }
    }
}
