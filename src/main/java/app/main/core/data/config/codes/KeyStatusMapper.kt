package app.main.core.data.config.codes

/** The package-permission status table: [ads.config.codes2.KeyStatusMapper]. */
typealias KeyStatusMapper = ads.config.codes2.KeyStatusMapper
