package app.ad.embed

/** The in-page ad's renderer, as the injector hands it to the embed SDK. */
typealias EmbedAdCallback = EmbedAdRenderer
