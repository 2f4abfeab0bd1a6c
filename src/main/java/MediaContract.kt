/** The news media page's contracts. */
interface MediaContract {
    /** The view the page's loads are reported to: a news page's [app.di.providers.SelectionState]. */
    interface ViewContract : app.di.providers.SelectionState
}
