package app.ads.pipe.flow.log

/** The app's logger under the name the ad pipe's pages use. */
typealias LogCenter = app.image.log.Logger
