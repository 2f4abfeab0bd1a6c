package base.loading.res

/** The loading-state layout's default style attribute. */
object AdPresenter {
    val loadingStateStyle: Int get() = R.attr.slsStyle
}
