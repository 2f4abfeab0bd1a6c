package app.di.providers

import reactive.rx.core.functions.Action

class PresenterClearTask(val presenter: NewsFeedTabFragment) : Action {
    override fun run() {
        presenter.disposable = null
    }
}
