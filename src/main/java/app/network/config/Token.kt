package app.network.config

/** A check-up point to fix, by its type. */
class Token(val type: String)
