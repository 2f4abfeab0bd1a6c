package app.db.dao

/** The theme attribute the app's primary colour is read from. */
object AdPresenter {
    val colorPrimary = androidx.appcompat.R.attr.colorPrimary
}
