package app.ad.splash.flow

/** The splash flow's holder, as its presenter names its host. */
typealias App = AdSingletonHolder

/** The presenter of the session config, as the start module that registers it names it. */
typealias StatusObserver<T> = AdPresenter<T>
