package app.db.dao

/** The primary colour used when the theme names none. */
object ConsentConfig {
    val colorPrimary = android.R.color.holo_blue_dark
}
