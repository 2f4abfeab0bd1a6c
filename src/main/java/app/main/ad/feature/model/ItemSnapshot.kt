package app.main.ad.feature.model

/** The mine menu's rows with the time they were taken: [app.payment.batch.ItemBatch] under the name the menu's view model uses. */
typealias ItemSnapshot = app.payment.batch.ItemBatch
