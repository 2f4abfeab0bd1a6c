package app.news.model

/** The news list's ad slot: its ad position ([app.home.model.Triplet.key]), its two renderers and its banner's listener. */
typealias JalveZaItem = app.home.model.Triplet
