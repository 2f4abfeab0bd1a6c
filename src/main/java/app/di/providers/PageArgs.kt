package app.di.providers

/** The arguments of a feed page: its activity, name, ad config and whether it is enabled ([Anchor]). */
typealias PageArgs = Anchor
