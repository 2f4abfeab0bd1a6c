/*
 * Clears the feed fragment's stored disposable reference each time this action runs.
 */
package app.di.providers

import io.reactivex.rxjava3.functions.Action

class PresenterClearTask(val presenter: NewsFeedTabFragment) : Action {
    override fun run() {
        presenter.disposable = null
    }
}
