package app.home.view

/** The default code the header's item click reads. */
internal object FCompas {
    const val DEFAULT_CODE = 0
}
