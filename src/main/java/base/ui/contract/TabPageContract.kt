package base.ui.contract

/** A page that loads its tabs: it shows its loading view, then its error (or, with none, its tabs). */
interface TabPageContract {
    fun showLoading()

    fun showError(empty: Boolean, error: Throwable?)
}
